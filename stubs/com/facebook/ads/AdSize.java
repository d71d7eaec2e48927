// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves: only the
// members that WebView2Activity calls; no ad server is behind it, and each request is served a blank ad.
package com.facebook.ads;

/** A banner's size in dp; -1 is the full width. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
