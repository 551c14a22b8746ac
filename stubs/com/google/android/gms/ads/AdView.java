// Stand-in for the Google Mobile Ads SDK's banner: a plain view that keeps its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public AdListener getAdListener() {
        return listener;
    }

    /**
     * Does nothing here, so no listener callback ever fires, unlike the SDK, which fetches an ad
     * and reports to the listener.
     */
    public void loadAd(AdRequest request) {
    }
}
