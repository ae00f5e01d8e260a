/*
 * Gathers unrelated helpers behind one class. The static methods detect OneSignal payloads,
 * schedule one-shot timer tasks, join strings, convert sRGB channels, read XML attributes and
 * check for instant apps, with that last answer cached in two static fields. Instances implement
 * many callback interfaces, so one object can serve as a Retrofit callback for the custom-apps
 * list, a serializer for AES-CMAC parameters, a parser for AES-CTR-HMAC AEAD keys, an extractor
 * factory, a codec scorer and several small adapters. A successful response fills
 * CustomAppRegistry.apps and then runs CustomAppLoader setup, preload and publish in that order,
 * and every failure ends in the load-fail dialog.
 */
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

import json.ReaderException;
import json.TokenReader;

import parsing.JsonUtils;
import parsing.ValueReader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import reporting.EventReporter;

import com.google.android.gms.common.util.PlatformVersion;

import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import aead.AesCtrHmacAeadKeyBuilder;
import aead.AesCtrHmacAeadParamsBuilder;
import aead.AesCtrHmacAeadSerialization;
import aead.AesCtrHmacAeadSpec;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FirstExtractor;
import com.google.android.exoplayer2.extractor.FirstInitClass;
import com.google.android.exoplayer2.extractor.SecondExtractor;
import com.google.android.exoplayer2.extractor.SecondInitClass;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.mediacodec.ScoreProvider;
import core.AesCmacKeyFormatMessage;
import core.AesCmacParamsMessage;
import core.AesCmacSerialization;
import core.AesCmacSpec;
import core.Function;
import core.KeyParser;
import core.KeyTemplateMessage;
import core.MessageBuilder;
import core.ModeCallback;
import core.ModeHandler;
import core.ModeListener;
import core.ModeObserver;
import core.ParamsEncoder;
import core.PrefixVariant;
import core.ProtoKeySerialization;
import core.SecretKeyBytes;
import core.Serialization;
import core.SerializedParams;
import core.TemplateBuilder;
import core.TypeId;
import events.EventSink;
import resources.Releasable;

public final class NotificationHelper implements FlagSupplier, ValueReader, Callback<ResponseBody>, ExtractorsFactory, EventSink, l_2, Function, ParamsEncoder, KeyParser, ScoreProvider{

    public static final NotificationHelper instance = new NotificationHelper();
    /**
     * appContext and instantAppCache form one cache for isInstantApp2: the cached answer is reused
     * only while both are non-null and appContext is the very same application context object.
     */
    public static Context appContext;
    public static Boolean instantAppCache;

    /**
     * Fifteen long names paired by position with shortReservedKeys, so both arrays must keep the
     * same length and order; since "_sno" and "_sid" each appear twice there, a short form does
     * not identify a single long name.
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
    /**
     * 3x3 matrix stored row by row; inverseLmsMatrix is its inverse, e.g. the first row times the
     * first column gives 0.401288×1.8620678 + 0.650173×0.38752654 + 0.051461×0.0158415 ≈ 1.0000.
     */
    public static final float[][] lmsMatrix = {
            { 0.401288f, 0.650173f, -0.051461f },
            { -0.250268f, 1.204414f, 0.045854f },
            { -0.002079f, 0.048952f, 0.953127f }
    };

    public static final float[][] inverseLmsMatrix = {
            { 1.8620678f, -1.0112547f, 0.14918678f },
            { 0.38752654f, 0.62144744f, -0.00897398f },
            { -0.0158415f, -0.03412294f, 1.0499644f }
    };
    /**
     * On the same 0..100 scale that rgbChannelToLinear returns. Each row of srgbToXyzMatrix sums
     * to the matching entry here divided by 100 (0.41233894+0.35762063+0.18051042 = 0.95047), so
     * linear channels of 100, 100, 100 map exactly onto this white point.
     */
    public static final float[] whitePointD65 = { 95.047f, 100.0f, 108.883f };
    public static final float[][] srgbToXyzMatrix = {
            { 0.41233894f, 0.35762063f, 0.18051042f },
            { 0.2126f, 0.7152f, 0.0722f },
            { 0.01932141f, 0.11916382f, 0.9503448f }
    };

    /**
     * The class declares no instance fields, so each of these objects behaves identically; the
     * integers passed to the Mode* objects are interpreted inside those classes.
     */
    public static final NotificationHelper sharedInstance = new NotificationHelper();
    public static final NotificationHelper defaultInstance = new NotificationHelper();
    public static final ModeHandler modeZeroHandler = new ModeHandler(0);
    public static final NotificationHelper commonInstance = new NotificationHelper();
    public static final ModeHandler modeTwoHandler = new ModeHandler(2);
    public static final ModeCallback modeOneCallback = new ModeCallback(1);
    public static final ModeListener modeTwoListener = new ModeListener(2);
    public static final NotificationHelper baseInstance = new NotificationHelper();
    public static final NotificationHelper fallbackInstance = new NotificationHelper();
    public static final ModeObserver modeOneObserver = new ModeObserver(1);
    public static final NotificationHelper globalInstance = new NotificationHelper();
    public static final NotificationHelper mainInstance = new NotificationHelper();
    public static final NotificationHelper primaryInstance = new NotificationHelper();

    public NotificationHelper() {}

    /**
     * The int argument is not stored, so this behaves the same as the no-argument constructor.
     */
    public NotificationHelper(int ignored) {}

    /**
     * Returns true only when the bundle has a "custom" string whose JSON holds an "i" key. A null
     * or empty bundle returns false without logging, while a missing "custom" field logs at level
     * 6 and returns false.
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
     * Each call starts a fresh Timer named after triggerId and runs the task once after delay
     * milliseconds; the Timer is not kept, and a negative delay makes schedule throw
     * IllegalArgumentException.
     */
    static public void scheduleTrigger(TimerTask trigger, String triggerId, long delay) {
        OneSignal.Log(6, "scheduleTrigger: " + triggerId + " delay: " + delay, null);
        new Timer("trigger_timer:" + triggerId).schedule(trigger, delay);
    }

    /**
     * JSON counterpart of isOneSignalBundle: it returns null if the payload or its "custom" key is
     * absent, and otherwise returns the "i" value. If "custom" holds a nested object, optString
     * hands over its JSON text, which parseOneSignalId parses again.
     */
    public static String getCustomPayloadId(JSONObject jsonPayload) {
        if (jsonPayload == null || !jsonPayload.has("custom"))
            return null;
        return parseOneSignalId(jsonPayload.optString("custom", null));
    }

    /**
     * Returns the "i" value, or null when the text is not valid JSON or has no "i"; both failures
     * are logged at level 6 instead of thrown. Example: {"i":"abc"} gives "abc", while "[]" is not
     * an object, so it logs a parse error and gives null.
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
        // StringBuilder appends never throw IOException, but Appendable.append declares it, so it
        // is rethrown unchecked as AssertionError.
        try{
            Iterator iterator = elements.iterator();
            // An empty iterable leaves the builder untouched, and the separator goes only between
            // elements, e.g. [a, b, c] with ", " gives "a, b, c"; a null element makes toString
            // throw NullPointerException.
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
        // The result comes from the shared SettingHolder.instance, so every NotificationHelper
        // returns the same value.
        return SettingHolder.instance.get().getValue();
    }

    // Serializes AES-CMAC parameters into a key template.
    @Override
    public SerializedParams serializeParameters(CryptoSpec key) throws GeneralSecurityException {
        // Any spec other than AesCmacSpec throws ClassCastException here.
        AesCmacSpec parameters = (AesCmacSpec) key;
        // Reading typeId makes sure AesCmacSerialization is initialised before the template is
        // built.
        TypeId ignored = AesCmacSerialization.typeId;
        TemplateBuilder templateBuilder = KeyTemplateMessage.newBuilder();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
        MessageBuilder formatBuilder = AesCmacKeyFormatMessage.newBuilder();
        MessageBuilder paramsBuilder = AesCmacParamsMessage.newBuilder();
        int tagSize = parameters.tagSize;
        // ensureMutable precedes every direct write into a builder's instance, and each of the
        // three writes below repeats it.
        paramsBuilder.ensureMutable();
        AesCmacParamsMessage.setTagSize((AesCmacParamsMessage) paramsBuilder.instance, tagSize);
        AesCmacParamsMessage params = (AesCmacParamsMessage) paramsBuilder.build();
        formatBuilder.ensureMutable();
        AesCmacKeyFormatMessage.setParams((AesCmacKeyFormatMessage) formatBuilder.instance, params);
        int keySize = parameters.keySize;
        formatBuilder.ensureMutable();
        AesCmacKeyFormatMessage.setKeySize((AesCmacKeyFormatMessage) formatBuilder.instance, keySize);
        // The template value is the serialized key format, with the tag size nested inside params
        // plus the key size.
        templateBuilder.setValue(((AesCmacKeyFormatMessage) formatBuilder.build()).toBytes());
        PrefixVariant variant = parameters.variant;
        // Maps the parameter variant to its output prefix type
        int outputPrefixType;
        if (PrefixVariant.TINK.equals(variant)) {
            outputPrefixType = 2;
        } else if (PrefixVariant.CRUNCHY.equals(variant)) {
            outputPrefixType = 5;
        } else if (PrefixVariant.NO_PREFIX.equals(variant)) {
            outputPrefixType = 4;
        } else {
            // Any other variant, including null, throws GeneralSecurityException naming the
            // variant, so no template is returned.
            if (!PrefixVariant.LEGACY.equals(variant)) {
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
            // The body is read once as text, and it must be an object with a CustomApps array or
            // the JSONException goes straight to the failure path.
            JSONArray jsonArray = new JSONObject(response.body().string()).getJSONArray("CustomApps");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // optString yields "" for any missing field, so an entry without fields still adds
                // a CustomApp with empty strings.
                String logoUrl = jsonObject.optString("logoUrl");
                String buttonName = jsonObject.optString("btn_name");
                String link = jsonObject.optString("link");
                String title = jsonObject.optString("title");
                String description = jsonObject.optString("description");
                String bannerUrl = jsonObject.optString("bannerUrl");
                String browser = jsonObject.optString("Qureka_browser");
                // Entries are appended to the shared static list rather than replacing it, so a
                // second successful response adds its apps after the first.
                ArrayList<CustomApp> apps = CustomAppRegistry.apps;
                CustomApp app;
                app = new CustomApp(logoUrl, buttonName, link, title, description, bannerUrl, browser);
                apps.add(app);
                Log.println(Log.VERBOSE, "#logourl  " + i, logoUrl);
                Log.println(Log.VERBOSE, "#name  " + i, buttonName);
                Log.println(Log.VERBOSE, "#link  " + i, link);
                Log.println(Log.VERBOSE, "#title  " + i, title);
                Log.println(Log.VERBOSE, "#description  " + i, description);
                Log.println(Log.VERBOSE, "#bannerUrl  " + i, bannerUrl);
                Log.println(Log.VERBOSE, "#Qureka_browser  " + i, browser);
            }
            // These three steps run only after every entry has parsed; if a later entry fails,
            // earlier ones stay in the list but the loader steps never run.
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
        // Failures are logged at the highest level, ASSERT; the per-field logs above use VERBOSE.
        Log.println(Log.ASSERT, tag, message);
        // Both catch branches end here with the same dialog that onFailure shows.
        MyAppControl.showLoadFailDialog();
    }

    // Parses an AES-CTR-HMAC AEAD key from its proto serialization.
    @Override
    public CryptoSpec parseKey(Serialization serialization) throws GeneralSecurityException {
        // The type URL is checked before the bytes are read, so a key of another type fails with
        // IllegalArgumentException rather than GeneralSecurityException.
        ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
        TypeId ignored = AesCtrHmacAeadSerialization.typeId;
        if (!protoSerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
        }
        try {
            AesCtrHmacAeadKey protoKey = AesCtrHmacAeadKey.parseFrom(protoSerialization.value, ExtensionRegistryLite.getEmptyRegistry());
            if (protoKey.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            AesCtrHmacAeadParamsBuilder parametersBuilder = new AesCtrHmacAeadParamsBuilder();
            // Both key sizes come from the actual byte lengths of the stored keys, e.g. a 32-byte
            // AES key value gives an AES key size of 32.
            parametersBuilder.setAesKeySize(protoKey.getAesCtrKey().getKeyValue().size());
            parametersBuilder.setHmacKeySize(protoKey.getHmacKey().getKeyValue().size());
            parametersBuilder.setIvSize(protoKey.getAesCtrKey().getParams().getIvSize());
            parametersBuilder.setTagSize(protoKey.getHmacKey().getParams().getTagSize());
            parametersBuilder.hashType = AesCtrHmacAeadSerialization.toHashType(protoKey.getHmacKey().getParams().getHash());
            // The variant is derived from the serialization's output prefix type, not from any
            // field of the proto key.
            parametersBuilder.variant = AesCtrHmacAeadSerialization.toVariant(protoSerialization.outputPrefixType);
            AesCtrHmacAeadSpec parameters = parametersBuilder.build();
            AesCtrHmacAeadKeyBuilder keyBuilder = new AesCtrHmacAeadKeyBuilder();
            keyBuilder.parameters = parameters;
            // toByteArray gives fresh arrays, so the key bytes are separate from the parsed proto.
            keyBuilder.aesKeyBytes = SecretKeyBytes.copyFrom(protoKey.getAesCtrKey().getKeyValue().toByteArray());
            keyBuilder.hmacKeyBytes = SecretKeyBytes.copyFrom(protoKey.getHmacKey().getKeyValue().toByteArray());
            // The ID requirement is carried over unchanged from the serialization.
            keyBuilder.idRequirement = protoSerialization.idRequirement;
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException e) {
            // The protobuf error is swapped for a GeneralSecurityException that carries no cause.
            throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
        }
    }

    /**
     * Synchronized on the class so both cache fields are read and written together. Any context
     * whose application context differs from the cached one recomputes the answer and replaces the
     * cache.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Boolean bool;
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext != null && instantAppCache != null && cachedContext == applicationContext) {
            return instantAppCache;
        }

        // Clearing first means that if detection throws, the cache stays empty and the next call
        // recomputes it.
        instantAppCache = null;
        // From Android O the package manager answers directly; earlier versions count as instant
        // apps when the runtime class loads through the context's class loader.
        if (PlatformVersion.isAtLeastO())
            bool = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());

        else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                bool = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                bool = Boolean.FALSE;
            }
        }
        instantAppCache = bool;
        // The context is stored only after a result exists, so the pair always describes the same
        // context.
        NotificationHelper.appContext = applicationContext;
        return instantAppCache.booleanValue();

    }

    // Converts an 8-bit sRGB channel to linear light, scaled to 0..100.
    public static float rgbChannelToLinear(int channelValue) {
        float normalizedChannel = (float)channelValue / 255.0f;
        // Example: 255 gives 1.0, and ((1.0+0.055)/1.055)^2.4 = 1, which scales to 100; 10 gives
        // 0.0392, which is ≤ 0.04045, so 0.0392/12.92 × 100 ≈ 0.3035.
        return ((normalizedChannel <= 0.04045f) ? (normalizedChannel / 12.92f) : (float) Math.pow((normalizedChannel + 0.055f) / 1.055f, 2.4f)) * 100.0f;
    }

    // Y value (0..100) for an L* of 50.
    public static float labEpsilon() {
        // (50+16)/116 = 0.568966, which cubed is 0.184187, so the result is about 18.42.
        double referenceLuminance = (50.0F + 16.0) / 116.0;
        return (float) Math.pow(referenceLuminance, 3.0) * 100.0f;
    }

    /**
     * Values 0 through 13 map to the next value, while 14, negatives and anything larger map to 0;
     * repeated calls starting at 0 cycle through the fifteen values 0..14.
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
     * Linear scan with exact, case-sensitive name comparison that returns the first match's value,
     * or null when no attribute matches.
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
     * Throws ParserException carrying the given message when the condition is false.
     */
    public static void requireTrue(String error, boolean b) throws ParserException {
        if (!b) {
            throw ParserException.create(error, null);
        }
    }

    /**
     * True only when the parser currently sits on a START_TAG with exactly this name; the parser
     * is not advanced.
     */
    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {

        return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);

    }

    @Override
    public Object parse(TokenReader reader, float scale) throws ReaderException {
        // Scales the number read by JsonUtils and rounds it to the nearest whole value, e.g. 1.26
        // × 2.0 = 2.52, which becomes 3.
        return Math.round(JsonUtils.valueFromObject(reader) * scale);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable error) {
        // A network failure shows the dialog first and then reports the call's string form.
        MyAppControl.showLoadFailDialog();
        EventReporter.report(MyAppControl.instance, "No Response fail.", call.toString());
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and map are not consulted; the two static reads initialise those classes, and
        // each call returns new extractors in a fixed order.
        int ignored = FirstInitClass.value;
        int alsoIgnored = SecondInitClass.value;
        return new Extractor[]{new FirstExtractor(), new SecondExtractor()};
    }

    @Override
    public int getScore(Object item) {
        // A non-MediaCodecInfo argument throws ClassCastException; otherwise the score is 1 for
        // names starting with "OMX.google" (e.g. "OMX.google.aac.decoder") and 0 for all others.
        MediaCodecInfo codecInfo = (MediaCodecInfo) item;
        Pattern ignored = MediaCodecUtil.PROFILE_PATTERN;
        if (codecInfo.name.startsWith("OMX.google")) {
            return 1;
        }
        return 0;
    }

    @Override
    public Object apply(Object item) {
        // A non-Exception argument throws ClassCastException; otherwise an empty string is
        // returned whatever the exception holds.
        Exception exception = (Exception) item;
        return "";
    }

    /**
     * Casts to Releasable and releases it, so a non-Releasable argument throws ClassCastException.
     */
    @Override
    public void dispose(Object item) {
        ((Releasable) item).release();
    }

    /**
     * Accepts the value and does nothing with it.
     */
    @Override
    public void h(r_2 value) {}

}
