/*
 * Places banner views into the screen's rlay_ad container and gates interstitials on the stored ad
 * flag. initAds must run first: it clears both banner views and picks bannerNetwork from the
 * stored sequence. A loader then builds a BaseAdView from a stored id, and only a loaded one is
 * counted and shown. show() replaces whatever the container held, so the last shown banner wins.
 * The static fields are shared by every screen, so their values carry over from one screen to the
 * next.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Ralleno.Script.GardenPhotoFrame.R;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.InterstitialAd;

import v2.PrefsManager;

/**
 * Banners and interstitials of a screen. Banners go into the screen's rlay_ad; the size argument
 * is the banner height in dp. Networks: "1" AdMob, "2" Ad Manager, "3" Facebook, "4" custom app.
 */
public class AdsUtils {
    /**
     * Null when Banner_sequence is empty or starts with an empty entry, e.g. ",3".
     */
    public static String bannerNetwork;
    /**
     * Grows by one for every banner that reports loaded; nothing here resets it.
     */
    public static int bannerLoadCount;
    /**
     * 0 picks AdmobBanner and any other value picks AdmobBanner2; loadBanner raises it to 1 after
     * the first attempt that does not load.
     */
    public static int bannerRetryCount;
    public static boolean customBanner;
    public static BaseAdView bannerView;
    public static BaseAdView secondBannerView;

    /** Run when an ad step is over. */
    public static abstract class AdCallback {
        public abstract void onAdDone();
    }

    /** Takes the banner network from the first entry of "Banner_sequence". */
    public static void initAds() {
        bannerView = null;
        secondBannerView = null;
        // split on a string with no comma yields the whole string, and an empty string yields one
        // empty entry, so index 0 always exists.
        String first = PrefsManager.prefs.getString("Banner_sequence", "").split(",")[0].trim();
        bannerNetwork = first.isEmpty() ? null : first;
    }

    /** The AdMob banner; when "AdmobBanner" does not load, retries once with "AdmobBanner2". */
    public static void loadBanner(Activity activity, String size) {
        loadBannerWithId(activity, PrefsManager.prefs.getString(bannerRetryCount == 0 ? "AdmobBanner" : "AdmobBanner2", ""), size);
        // The check reads bannerView, which loadBannerWithId has just replaced, so it judges this
        // attempt only; the count check limits the retry to one extra call.
        if (!bannerView.loaded && bannerRetryCount == 0) {
            bannerRetryCount++;
            loadBanner(activity, size);
        }
    }

    public static void loadBannerWithId(Activity activity, String id, String size) {
        bannerView = addBanner(activity, id, size);
    }

    public static void loadSecondBannerWithId(Activity activity, String id, String size) {
        secondBannerView = addBanner(activity, id, size);
    }

    static BaseAdView addBanner(Activity activity, String id, String size) {
        BaseAdView banner = new BaseAdView(activity);
        banner.setAdUnitId(id);
        banner.loadAd();
        if (banner.loaded) {
            bannerLoadCount++;
            customBanner = false;
            show(activity, banner, size);
        }
        return banner;
    }

    /** The next custom app: its title and a button that opens its link. */
    public static void loadCustomBanner(final Activity activity, String size) {
        final CustomApp app = CustomAppLoader.nextApp();
        if (app == null) {
            return;
        }
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(activity);
        title.setText(app.title);
        row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button button = new Button(activity);
        button.setText(app.btnName);
        button.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.link))));
        row.addView(button);
        show(activity, row, size);
    }

    static void show(Activity activity, View banner, String size) {
        ViewGroup container = activity.findViewById(R.id.rlay_ad);
        container.removeAllViews();
        // The dp height becomes pixels by the screen density, e.g. "50" at density 2.0 gives 100
        // px; a non-numeric size throws NumberFormatException.
        container.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, (int) (Integer.parseInt(size) * activity.getResources().getDisplayMetrics().density));
    }

    /** Shows the stored AdMob interstitial when ads are on, then runs the callback; at once when there is none. */
    public static void showInterstitial(Activity activity, final AdCallback callback) {
        InterstitialAd ad = new InterstitialAd(PrefsManager.prefs.getString("AdmobInterstitial", ""));
        // Both conditions must hold; with ads off or nothing loaded, the callback runs straight
        // away instead of after the ad.
        if (AdConfig.getAdStatus() == 1 && ad.isLoaded()) {
            ad.show(activity, callback::onAdDone);
        } else {
            callback.onAdDone();
        }
    }
}
