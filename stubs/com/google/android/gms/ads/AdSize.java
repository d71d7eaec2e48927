// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves: only the
// members that WebView2Activity calls; no ad server is behind it, and each request is served a blank ad.
package com.google.android.gms.ads;

/** A banner's size. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
