// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves: only the
// members that WebView2Activity calls; no ad server is behind it, and each request is served a blank ad.
package com.facebook.ads;

import android.content.Context;

/** Set-up of the SDK; with no ad server there is nothing to set up. */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Does nothing, where the SDK starts itself up.
     */
    public static void initialize(Context context) {
    }
}
