package app.push.util;

import crypto.CryptoSpec;

import ads.CustomApp;
import ads.CustomAppLoader;
import ads.CustomAppRegistry;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.Ralleno.Script.GardenPhotoFrame.MyAppControl;
import com.onesignal.OneSignal;

import settings.SettingHolder;

import h.r_2;

import flags.FlagSupplier;
import flags.FlagList;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import m5.l_2;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import parsing.ValueReader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import reporting.EventReporter;

import s6.f_2;

import x6.bw1;
import core.TemplateBuilder;
import x6.ds1;
import core.KeyTemplateMessage;
import x6.ee2;
import core.MessageBuilder;
import x6.fd1;
import x6.gs1;
import x6.hs1;
import x6.i3_2;
import x6.j90;
import x6.l70;
import x6.m4_2;
import x6.m70;
import events.EventSink;
import core.TypeId;
import x6.ov1;
import core.PrefixVariant;
import x6.pw1;
import x6.px1;
import x6.q30;
import x6.qw1;
import x6.re2;
import x6.rx1;
import x6.s_2;
import x6.se2;
import core.MalformedMessageException;
import x6.t40;
import x6.t_2;
import x6.td0;
import x6.tx1;
import core.ExtensionSet;
import x6.up0;
import core.ParamsEncoder;
import resources.Releasable;
import x6.xr1;
import x6.yv1;
import core.SerializedParams;

public final class NotificationHelper implements FlagSupplier, ValueReader, Callback<ResponseBody>, t_2, EventSink, l_2, fd1, ParamsEncoder, ov1, re2{

    public static final NotificationHelper instance = new NotificationHelper();
    public static Context appContext;
    public static Boolean instantAppCache;

    /**
     * Both key arrays hold 15 entries and must stay the same length; "ga_session_number" and
     * "session_number" both map to "_sno", and both session ids map to "_sid".
     */
    public static final String[] firebaseReservedKeys = {
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "last_advertising_id_reset",
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "session_number",
            "session_id"
    };

    /*
     * Short forms of the reserved keys above, index for index.
     */
    public static final String[] shortReservedKeys = {
            "_ln",
            "_fot",
            "_fvt",
            "_ldl",
            "_id",
            "_lair",
            "_fi",
            "_lte",
            "_se",
            "_npa",
            "_sno",
            "_sid",
            "_lgclid",
            "_sno",
            "_sid"
    };
    public static final float[][] lmsMatrix = {
            { 0.401288f, 0.650173f, -0.051461f },
            { -0.250268f, 1.204414f, 0.045854f },
            { -0.002079f, 0.048952f, 0.953127f }
    };

    /**
     * Inverse of lmsMatrix: multiplying the two gives the identity to within float rounding. For
     * example, row 0 times column 0 is 1.862*0.401 + 1.011*0.250 - 0.149*0.002 ≈ 1.0.
     */
    public static final float[][] inverseLmsMatrix = {
            { 1.8620678f, -1.0112547f, 0.14918678f },
            { 0.38752654f, 0.62144744f, -0.00897398f },
            { -0.0158415f, -0.03412294f, 1.0499644f }
    };
    /**
     * Y is 100 to match the 0..100 scale returned by rgbChannelToLinear.
     */
    public static final float[] whitePointD65 = { 95.047f, 100.0f, 108.883f };
    /**
     * The middle row sums to 1.0, so linear white (100, 100, 100) gives Y = 100.
     */
    public static final float[][] srgbToXyzMatrix = {
            { 0.41233894f, 0.35762063f, 0.18051042f },
            { 0.2126f, 0.7152f, 0.0722f },
            { 0.01932141f, 0.11916382f, 0.9503448f }
    };

    /**
     * NotificationHelper has no instance fields, so all these instances behave the same.
     */
    public static final NotificationHelper sharedInstance = new NotificationHelper();
    public static final NotificationHelper defaultInstance = new NotificationHelper();
    public static final m70 modeZeroHandler = new m70(0);
    public static final NotificationHelper commonInstance = new NotificationHelper();
    public static final m70 modeTwoHandler = new m70(2);
    public static final j90 modeOneCallback = new j90(1);
    public static final l70 modeTwoListener = new l70(2);
    public static final NotificationHelper baseInstance = new NotificationHelper();
    public static final NotificationHelper fallbackInstance = new NotificationHelper();
    public static final up0 modeOneObserver = new up0(1);
    public static final NotificationHelper globalInstance = new NotificationHelper();
    public static final NotificationHelper mainInstance = new NotificationHelper();
    public static final NotificationHelper primaryInstance = new NotificationHelper();

    public NotificationHelper() {}

    public NotificationHelper(int ignored) {}

    /**
     * Returns false for a null or empty bundle, and also when "custom" is missing or has no "i"
     * field.
     */
    public static boolean isOneSignalBundle(Bundle bundle) {
        if (bundle == null || bundle.isEmpty())
            return false;

        String oneSignalId = null;
        String customString = bundle.getString("custom", null);
        if (customString != null)
            oneSignalId = parseOneSignalId(customString);
        else
            OneSignal.Log(6, "Not a OneSignal formatted Bundle. No 'custom' field in the bundle.", null);

        return oneSignalId != null;
    }

    /**
     * Each call starts its own named Timer thread. The delay is in milliseconds and must not be
     * negative. A TimerTask can be scheduled only once, so the same trigger cannot be passed
     * twice.
     */
    static public void scheduleTrigger(TimerTask trigger, String triggerId, long delay) {
        OneSignal.Log(6, "scheduleTrigger: " + triggerId + " delay: " + delay, null);
        new Timer("trigger_timer:" + triggerId).schedule(trigger, delay);
    }

    public static String getCustomPayloadId(JSONObject jsonPayload) {
        if (jsonPayload == null || !jsonPayload.has("custom"))
            return null;
        return parseOneSignalId(jsonPayload.optString("custom", null));
    }

    /**
     * Returns null when the string is not JSON or has no "i" key. Callers treat null as "not
     * OneSignal".
     */
    public static String parseOneSignalId(String customString) {
        try {
            JSONObject customJSON = new JSONObject(customString);
            if (customJSON.has("i"))
                return customJSON.optString("i", null);
            else
                OneSignal.Log(6, "Not a OneSignal formatted JSON string. No 'i' field in custom.", null);
        } catch (JSONException t) {
            OneSignal.Log(6, "Not a OneSignal formatted JSON String, error parsing string as JSON.", null);
        }

        return null;
    }

    // Appends the elements separated by the separator; non-CharSequence elements are appended via toString().
    public static final void appendJoined(StringBuilder builder, Iterable elements, String separator) {
        // An empty iterable appends nothing, and null elements throw. Example: [1, "a"] with ", "
        // appends "1, a". StringBuilder never throws IOException, so the AssertionError only
        // satisfies the Appendable signature.
        try{
            Iterator iterator = elements.iterator();
            if (iterator.hasNext()) {
                Object first = iterator.next();
                ((Appendable) builder).append(first instanceof CharSequence ? (CharSequence) first : first.toString());
                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) separator);
                    Object next = iterator.next();
                    ((Appendable) builder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }

        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public Object get() {
        // Reading the static field forces FlagList to initialise before the call.
        List ignored = FlagList.items;
        return SettingHolder.instance.get().getValue();
    }

    // Serializes AES-CMAC parameters into a key template.
    @Override
    public SerializedParams serializeParameters(CryptoSpec key) throws GeneralSecurityException {
        pw1 parameters = (pw1) key;
        TypeId ignored = qw1.a;
        TemplateBuilder templateBuilder = KeyTemplateMessage.newBuilder();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
        MessageBuilder formatBuilder = px1.y();
        MessageBuilder paramsBuilder = rx1.y();
        // The tag size is set before the key size; both come from the parameters, and neither is
        // checked here.
        int tagSize = parameters.D;
        paramsBuilder.ensureMutable();
        rx1.B((rx1) paramsBuilder.instance, tagSize);
        rx1 params = (rx1) paramsBuilder.build();
        formatBuilder.ensureMutable();
        px1.D((px1) formatBuilder.instance, params);
        int keySize = parameters.C;
        formatBuilder.ensureMutable();
        px1.C((px1) formatBuilder.instance, keySize);
        templateBuilder.setValue(((px1) formatBuilder.build()).r());
        PrefixVariant variant = parameters.E;
        // Maps the parameter variant to its output prefix type
        int outputPrefixType;
        // Variants that match none of the four known ones throw rather than fall back to a default
        // prefix type.
        if (PrefixVariant.CODE_2.equals(variant)) {
            outputPrefixType = 2;
        } else if (PrefixVariant.CODE_5.equals(variant)) {
            outputPrefixType = 5;
        } else if (PrefixVariant.CODE_4.equals(variant)) {
            outputPrefixType = 4;
        } else {
            if (!PrefixVariant.CODE_3.equals(variant)) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            }
            outputPrefixType = 3;
        }
        templateBuilder.setPrefix(outputPrefixType);
        KeyTemplateMessage template = (KeyTemplateMessage) templateBuilder.build();
        return new SerializedParams(template);
    }

    // Reads the custom apps list from the response and stores it.
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String message;
        String tag;
        try {
            // A missing "CustomApps" array throws JSONException and goes to the failure path. The
            // response body is read once here.
            JSONArray jsonArray = new JSONObject(response.body().string()).getJSONArray("CustomApps");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // optString turns a missing field into "", so every app is built even from partial
                // entries.
                String logoUrl = jsonObject.optString("logoUrl");
                String buttonName = jsonObject.optString("btn_name");
                String link = jsonObject.optString("link");
                String title = jsonObject.optString("title");
                String description = jsonObject.optString("description");
                String bannerUrl = jsonObject.optString("bannerUrl");
                String browser = jsonObject.optString("Qureka_browser");
                // Entries are appended to the shared list, which this method does not clear. If
                // parsing fails midway, the entries already added stay in the list.
                ArrayList<CustomApp> apps = CustomAppRegistry.apps;
                CustomApp app;
                app = new CustomApp(logoUrl, buttonName, link, title, description, bannerUrl, browser);
                apps.add(app);
                Log.println(2, "#logourl  " + i, logoUrl);
                Log.println(2, "#name  " + i, buttonName);
                Log.println(2, "#link  " + i, link);
                Log.println(2, "#title  " + i, title);
                Log.println(2, "#description  " + i, description);
                Log.println(2, "#bannerUrl  " + i, bannerUrl);
                Log.println(2, "#Qureka_browser  " + i, browser);
            }
            // Setup, preload and publish run only after every entry has been added, in this order.
            CustomAppLoader.setupCustomApps(MyAppControl.instance);
            CustomAppLoader.preloadCustomApps(MyAppControl.instance);
            CustomAppLoader.publishCustomApps(MyAppControl.instance);
            return;
        } catch (JSONException e) {
            e.printStackTrace();
            EventReporter.report(MyAppControl.instance, "No Response 40.", e.getMessage());
            message = "" + e;
            tag = "#catch_execption";
        } catch (IOException e) {
            e.printStackTrace();
            EventReporter.report(MyAppControl.instance, "No Response 41.", e.getMessage());
            message = "" + e;
            tag = "catchexecption1";
        }
        // Priority 7 is Log.ASSERT, so failures are logged at the highest level. The per-field
        // logs above use 2, which is VERBOSE.
        Log.println(7, tag, message);
        MyAppControl.showLoadFailDialog();
    }

    // Parses an AES-CTR-HMAC AEAD key from its proto serialization.
    @Override
    public CryptoSpec j(bw1 serialization) throws GeneralSecurityException {
        yv1 protoSerialization = (yv1) serialization;
        TypeId ignored = hs1.a;
        // A wrong type URL raises IllegalArgumentException, not GeneralSecurityException.
        if (!protoSerialization.a.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
        }
        try {
            tx1 protoKey = tx1.A(protoSerialization.c, ExtensionSet.empty);
            // Any key version other than 0 is rejected before other fields are read.
            if (protoKey.x() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            ds1 parametersBuilder = new ds1();
            parametersBuilder.a(protoKey.B().D().k());
            parametersBuilder.b(protoKey.C().D().k());
            parametersBuilder.c(protoKey.B().C().x());
            parametersBuilder.d(protoKey.C().C().x());
            parametersBuilder.e = hs1.b(protoKey.C().C().C());
            parametersBuilder.f = hs1.a(protoSerialization.e);
            gs1 parameters = parametersBuilder.e();
            xr1 keyBuilder = new xr1();
            keyBuilder.a = parameters;
            keyBuilder.b = td0.d(protoKey.B().D().f());
            keyBuilder.c = td0.d(protoKey.C().D().f());
            keyBuilder.d = protoSerialization.f;
            return keyBuilder.a();
        } catch (MalformedMessageException e) {
            // The parse error is replaced by this message, and its cause is not kept.
            throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
        }
    }

    /**
     * Synchronized so the two cache fields are read and written together. The cache is reused only
     * for the identical application context object, compared with ==.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Boolean bool;
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext != null && instantAppCache != null && cachedContext == applicationContext) {
            return instantAppCache;
        }

        // Cleared first, so a check that throws leaves no stale result for another context.
        instantAppCache = null;
        if (f_2.a())
            bool = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());

        else {
            try {
                // Without the platform query, the presence of this runtime class marks an instant
                // app.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                bool = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                bool = Boolean.FALSE;
            }
        }
        // The result is stored before the context, and both are set only after a successful check.
        instantAppCache = bool;
        NotificationHelper.appContext = applicationContext;
        return instantAppCache.booleanValue();

    }

    // Converts an 8-bit sRGB channel to linear light, scaled to 0..100.
    public static float rgbChannelToLinear(int channelValue) {
        // Input is not clamped to 0..255. For example, 255 gives 100 and 10 gives about 0.30 (the
        // linear branch: 0.0392 / 12.92 * 100).
        float normalizedChannel = (float)channelValue / 255.0f;
        return ((normalizedChannel <= 0.04045f) ? (normalizedChannel / 12.92f) : (float) Math.pow((normalizedChannel + 0.055f) / 1.055f, 2.4f)) * 100.0f;
    }

    // Y value (0..100) for an L* of 50.
    public static float labEpsilon() {
        // (66/116)^3 * 100 ≈ 18.42.
        double referenceLuminance = (50.0F + 16.0) / 116.0;
        return (float) Math.pow(referenceLuminance, 3.0) * 100.0f;
    }

    /**
     * Steps 0..13 up by one. 14 and any other value, negatives included, wrap to 0, giving a cycle
     * of 15.
     */
    public static int incrementIndex(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            default:
                return 0;
        }
    }

    /**
     * Returns the value of the first attribute whose name matches exactly, or null if none does.
     */
    public static String findAttribute(XmlPullParser parser, String name) {
        for (int index = 0; index < parser.getAttributeCount(); ++index) {

            if (parser.getAttributeName(index).equals(name)) {

                return parser.getAttributeValue(index);
            }
        }

        return null;
    }
    /**
     * Throws q30 carrying the given message when the condition is false.
     */
    public static void requireTrue(String error, boolean b) throws q30 {
        if (!b) {
            throw q30.a(error, null);
        }
    }

    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {

        // The event type is checked first, so getName is only read on a start tag.
        return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);

    }

    @Override
    public Object parse(json.TokenReader reader, float scale) throws json.ReaderException {
        return Math.round(p3.o_2.d(reader) * scale);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable error) {
        MyAppControl.showLoadFailDialog();
        EventReporter.report(MyAppControl.instance, "No Response fail.", call.toString());
    }

    @Override
    public x6.o_2[] f(Uri uri, Map map) {
        int ignored = s_2.a;
        int alsoIgnored = t40.K;
        return new x6.o_2[]{new m4_2(), new i3_2()};
    }

    @Override
    public int g_6(Object item) {
        ee2 codecInfo = (ee2) item;
        Pattern ignored = se2.a;
        // The prefix match is case-sensitive. Names starting with it rank 1, all others 0.
        if (codecInfo.a.startsWith("OMX.google")) {
            return 1;
        }
        return 0;
    }

    @Override
    public Object g_5(Object item) {
        Exception exception = (Exception) item;
        return "";
    }

    @Override
    public void dispose(Object item) {
        ((Releasable) item).release();
    }

    @Override
    public void h(r_2 value) {}

}
