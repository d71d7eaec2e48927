// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves: only the
// members that WebView2Activity calls; no ad server is behind it, and each request is served a blank ad.
package com.facebook.ads;

/** Why an ad failed. */
public class AdError {
    private final String errorMessage;

    /**
     * Takes only a message, unlike the SDK's constructor, which takes an error code and a message.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
