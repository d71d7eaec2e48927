// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves: only the
// members that WebView2Activity calls; no ad server is behind it, and each request is served a blank ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: a plain View that shows the blank ad it is served. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Fetches nothing, where the SDK requests an ad from its server.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
