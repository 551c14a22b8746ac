/*
 * Builds the launcher screen around an empty FrameLayout that SnjaAds fills with a banner, then
 * asks SnjaAds for a full-screen ad on every resume, including the first start, since onResume
 * follows onCreate.
 */
package me.galtevio.offlinewallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import me.galtevio.offlinewallpaper.server.SnjaAds;

/** The launcher screen: a banner in its content, and the rate-limited full-screen ad on resume. */
public class MainActivity extends Activity {
    SnjaAds ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // ads must exist before onResume runs, because onResume calls show on it without a null
        // check.
        ads = new SnjaAds(this);
        ads.banner(container);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ads.show();
    }
}
