// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves: only the
// members that WebView2Activity calls; no ad server is behind it, and each request is served a blank ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. A load answers later, on the main looper, to the listener in its load config;
 * destroy() drops an answer still pending.
 */
public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private final Runnable loaded = () -> listener.onAdLoaded(this);

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /**
     * Always answers onAdLoaded and never onError, where the SDK's answer comes from its server.
     */
    public void loadAd(LoadConfig config) {
        listener = config.listener;
        if (listener != null) {
            handler.post(loaded);
        }
    }

    /**
     * Reports display at once without opening any screen, and returns no boolean as the SDK's
     * does.
     */
    public void show() {
        listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        handler.removeCallbacks(loaded);
    }

    /** A load's config, built in place. */
    public static final class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
