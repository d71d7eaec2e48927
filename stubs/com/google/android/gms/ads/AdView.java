// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves: only the
// members that WebView2Activity calls; no ad server is behind it, and each request is served a blank ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner: a plain View; a load answers later, on the main looper, to the AdListener set by then;
 * destroy() drops an answer still pending.
 */
public class AdView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private final Runnable loaded = () -> {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    };

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Ignores the request and always answers onAdLoaded, never onAdFailedToLoad, where the SDK
     * fetches from its server.
     */
    public void loadAd(AdRequest adRequest) {
        handler.post(loaded);
    }

    public void destroy() {
        handler.removeCallbacks(loaded);
    }
}
