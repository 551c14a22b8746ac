/*
 * Shows Google Mobile Ads banners and interstitials, with StartApp ads as a fallback, and limits
 * full-screen ads by a timestamp kept in SharedPreferences. The constructor reads the last show
 * time and starts loading an interstitial. banner() fills a container with an AdView. show()
 * displays an ad only when more than INTERVAL seconds have passed, then saves the new time. The
 * "adstimer" file under key "ads" carries that time across instances and app restarts.
 */
package me.galtevio.offlinewallpaper.server;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Date;

public class SnjaAds {
    private static final String interstitial_id = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String banner_banner_id = "YOUR_BANNER_AD_UNIT_ID banner";
    private static final String startup_id = "";

    /**
     * Minimum gap in seconds between full-screen ads; restart() sets it to 30.
     */
    private int INTERVAL;
    InterstitialAd interstitialAd;
    SharedPreferences sp;
    Context context;

    private long last_showing;

    public SnjaAds(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("adstimer", Context.MODE_PRIVATE);
        restart();
    }

    private void restart() {
        last_showing = sp.getLong("ads", new Date().getTime());
        INTERVAL = 30;
        // With no stored time, a fixed past date lets the first show() call through
        if (!sp.contains("ads")) last_showing = new Date("01/01/2018").getTime();
        // Writing the value back makes sure the key exists after the first run, so later instances
        // read the saved time.
        sp.edit().putLong("ads", last_showing).apply();


        MobileAds.initialize(context);
        if (!interstitial_id.trim().isEmpty()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(interstitial_id);
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }


        if (!startup_id.trim().isEmpty()) {
            // The cast requires the constructor's Context to be an Activity whenever a StartApp id
            // is set.
            StartAppSDK.init((Activity) context, startup_id);
        }
    }

    public void banner(final ViewGroup container) {
        banner(container, AdSize.SMART_BANNER);
    }

    public void banner(final ViewGroup container, AdSize s) {
        if (banner_banner_id.trim().isEmpty()) return;
        // Clearing first stops repeated calls from stacking several AdViews in one container.
        container.removeAllViews();
        AdView adView = new AdView(context);
        adView.setAdUnitId(banner_banner_id);
        adView.setAdSize(s);
        container.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On failure the AdView is removed, so the container is left empty.
                container.removeAllViews();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void show() {
        Date today = new Date();

        boolean can_show = false;
        long diff = today.getTime() - last_showing;
        // Integer division truncates to whole seconds: 30900 ms gives 30, which is not > 30, so at
        // least 31 elapsed seconds are needed.
        long show_interval = diff / 1000;
        if (show_interval > INTERVAL) can_show = true;
        if (can_show) {
            // The timer resets once the interval passes, even when no interstitial was loaded to
            // show.
            last_showing = today.getTime();
            sp.edit().putLong("ads", last_showing).apply();

            // StartApp is only a fallback when no interstitial was shown
            boolean passed_first = true;
            if (!interstitial_id.trim().isEmpty()) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    passed_first = false;
                }
                // A new request is made after every attempt, whether or not the current ad was
                // shown.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            if (!startup_id.trim().isEmpty()) {
                if (passed_first) {
                    StartAppAd.showAd(context);
                }
            }
        }
    }
}
