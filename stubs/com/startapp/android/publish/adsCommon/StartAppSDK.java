// Stand-in for StartApp's start-up call.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {
    /**
     * Does nothing here, unlike StartApp, which sets its SDK up with the id.
     */
    public static void init(Activity activity, String id) {
    }
}
