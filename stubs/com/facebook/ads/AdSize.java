// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves: only the
// members that WebView2Activity calls; no ad server is behind it, and each request is served a blank ad.
package com.facebook.ads;

/** A banner's size. */
public class AdSize {
    /**
     * Has no width or height, unlike the SDK's 50-dp banner size.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
