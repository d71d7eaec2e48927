// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves: only the
// members that WebView2Activity calls; no ad server is behind it, and each request is served a blank ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Set-up of the SDK: with no ad server, it is complete at once and says so on the main looper. */
public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Always reports completion on the next main-looper turn, with a status that holds no adapter
     * states.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus() { }));
    }
}
