// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves: only the
// members that WebView2Activity calls; no ad server is behind it, and each request is served a blank ad.
package com.google.android.gms.ads;

/** Hears what becomes of a banner; each callback does nothing until overridden. */
public abstract class AdListener {
    /**
     * Unlike Google Mobile Ads, this stub has no onAdImpression callback.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
