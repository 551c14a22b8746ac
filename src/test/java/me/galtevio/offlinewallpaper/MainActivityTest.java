/*
 * Robolectric tests that run MainActivity and check SnjaAds against the stubbed ad classes: the
 * banner must be the container's only child, and full-screen ads are counted as shown dialogs.
 */
package me.galtevio.offlinewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import me.galtevio.offlinewallpaper.server.SnjaAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup runs onCreate through onResume, so one full-screen dialog has already been shown
     * before each test body.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startShowsBannerAndFullScreenAd() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup container = (ViewGroup) content.getChildAt(0);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void bannerReplacesAndEmptiesOnFailure() {
        FrameLayout container = new FrameLayout(activity);
        activity.ads.banner(container);
        // A second banner call on the same container must replace the first AdView rather than add
        // beside it.
        activity.ads.banner(container);
        assertEquals(1, container.getChildCount());
        ((AdView) container.getChildAt(0)).getAdListener().onAdFailedToLoad(3);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void showWaitsMoreThanInterval() throws InterruptedException {
        // setup's onResume already showed one dialog, so this call and the next must both be held
        // back.
        activity.ads.show();
        // The test expects a fresh SnjaAds to be held back too, so the interval cannot be kept per
        // instance.
        new SnjaAds(activity).show();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // After 31 seconds the interval has passed, and the shown count rises from 1 to 2.
        Thread.sleep(31000);
        activity.ads.show();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
