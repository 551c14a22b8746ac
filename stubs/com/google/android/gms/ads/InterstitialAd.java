// Stand-in for the Google Mobile Ads SDK's full-screen ad: every request fills, and showing puts up
// a plain full-screen dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String id) {
    }

    /**
     * Marks the ad loaded at once, unlike the SDK, which loads over the network later and may
     * fail.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Opens a plain fullscreen Dialog that ShadowDialog can count, where the SDK shows its own
        // ad screen.
        new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).show();
        loaded = false;
    }
}
