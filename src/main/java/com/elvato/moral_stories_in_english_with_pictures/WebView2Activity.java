/*
 * Shows one story page in a WebView, picked from a URL string in the launching intent's extras,
 * and surrounds it with ads from Facebook Audience Network and Google Mobile Ads. onCreate sets
 * the action bar, then starts an Audience Network banner and an interstitial that shows itself as
 * soon as it loads. It then loads a Google banner that re-requests after every failure, resolves
 * the URL, loads it with JavaScript and zoom on, and finally calls setAds to fetch a Google
 * interstitial into a field. The options menu shares or opens store pages, and the ad objects are
 * kept in fields so onDestroy can release them.
 */
package com.elvato.moral_stories_in_english_with_pictures;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class WebView2Activity extends AppCompatActivity {
    WebView webView;
    String url;
    /**
     * Audience Network interstitial, created in onCreate, shown by its own listener once loaded,
     * and destroyed in onDestroy.
     */
    private InterstitialAd interstitialAd;
    /**
     * Tag for every Audience Network log line; displays, dismissals and errors go to Log.e, loads,
     * clicks and impressions to Log.d.
     */
    private final String TAG = "FB_ADS";
    private AdView adView;
    final Activity activity = this;
    /**
     * Google interstitial, null until the setAds load callback delivers one and set back to null
     * when a load fails, so a non-null value means an ad is loaded and ready.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Google banner taken from the layout by id rather than built in code; onDestroy destroys it.
     */
    private com.google.android.gms.ads.AdView bannerAdView;

    /**
     * Runs the whole setup in one pass: action bar, Audience Network banner and interstitial,
     * Google banner, story URL and WebView, then the Google interstitial. Ad loads are
     * asynchronous, so their callbacks can arrive after the page has started loading.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view2);


        // The title stays fixed whatever story is shown; the up arrow is hidden while the home
        // icon stays visible.
        getSupportActionBar().setTitle("Best Moral Stories");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // Audience Network is initialized before any of its ad objects are created below.
        AudienceNetworkAds.initialize(this);

        // Instantiate an AdView object.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        // The placement id comes from R.string.fb_interstitial; the listener built next reaches
        // this ad only through the load config passed at the loadAd call.
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));



        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Showing the ad inside onAdLoaded puts the interstitial over the story as soon as it
            // is ready, with no user action; a failed load only reaches onError, which logs it and
            // makes no retry.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // The listener must be attached through buildLoadAdConfig before the load starts, or none
        // of the callbacks above would fire.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());



        // The completion listener is empty and nothing waits for it; the banner load just below
        // goes ahead straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerAdView = findViewById(R.id.banner_ad);
        // Declared final so the anonymous listener below can reuse the same request on retry.
        final AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);


        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Every failure immediately requests again with the same AdRequest, so a banner
                // that keeps failing keeps issuing new requests, with no count or delay kept.
                bannerAdView.loadAd(adRequest);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
            }

        });

        webView = findViewById(R.id.webView);

        // The extras carry the story address under exactly one key from URL101 to URL198.
        Bundle b = getIntent().getExtras();


        // The keys are checked in ascending order and each match overwrites url, so if several are
        // present the highest wins: extras holding URL105 and URL120 leave url set to URL120's
        // string. If none matches, url keeps its default of null.
        if (b.containsKey("URL101")) {
            url = b.getString("URL101");
        }
        if (b.containsKey("URL102")) {
            url = b.getString("URL102");
        }
        if (b.containsKey("URL103")) {
            url = b.getString("URL103");
        }

        if (b.containsKey("URL104")) {
            url = b.getString("URL104");
        }

        if (b.containsKey("URL105")) {
            url = b.getString("URL105");
        }

        if (b.containsKey("URL106")) {
            url = b.getString("URL106");
        }

        if (b.containsKey("URL107")) {
            url = b.getString("URL107");
        }

        if (b.containsKey("URL108")) {
            url = b.getString("URL108");
        }


        if (b.containsKey("URL109")) {
            url = b.getString("URL109");
        }


        if (b.containsKey("URL110")) {
            url = b.getString("URL110");
        }


        if (b.containsKey("URL111")) {
            url = b.getString("URL111");
        }

        if (b.containsKey("URL112")) {
            url = b.getString("URL112");
        }


        if (b.containsKey("URL113")) {
            url = b.getString("URL113");
        }

        if (b.containsKey("URL114")) {
            url = b.getString("URL114");
        }

        if (b.containsKey("URL115")) {
            url = b.getString("URL115");
        }

        if (b.containsKey("URL116")) {
            url = b.getString("URL116");
        }


        if (b.containsKey("URL117")) {
            url = b.getString("URL117");
        }

        if (b.containsKey("URL118")) {
            url = b.getString("URL118");
        }

        if (b.containsKey("URL119")) {
            url = b.getString("URL119");
        }

        if (b.containsKey("URL120")) {
            url = b.getString("URL120");
        }


        if (b.containsKey("URL121")) {
            url = b.getString("URL121");
        }

        if (b.containsKey("URL122")) {
            url = b.getString("URL122");
        }


        if (b.containsKey("URL123")) {
            url = b.getString("URL123");
        }

        if (b.containsKey("URL124")) {
            url = b.getString("URL124");
        }

        if (b.containsKey("URL125")) {
            url = b.getString("URL125");
        }

        if (b.containsKey("URL126")) {
            url = b.getString("URL126");
        }


        if (b.containsKey("URL127")) {
            url = b.getString("URL127");
        }

        if (b.containsKey("URL128")) {
            url = b.getString("URL128");
        }

        if (b.containsKey("URL129")) {
            url = b.getString("URL129");
        }

        if (b.containsKey("URL130")) {
            url = b.getString("URL130");
        }


        if (b.containsKey("URL131")) {
            url = b.getString("URL131");
        }

        if (b.containsKey("URL132")) {
            url = b.getString("URL132");
        }


        if (b.containsKey("URL133")) {
            url = b.getString("URL133");
        }

        if (b.containsKey("URL134")) {
            url = b.getString("URL134");
        }

        if (b.containsKey("URL135")) {
            url = b.getString("URL135");
        }

        if (b.containsKey("URL136")) {
            url = b.getString("URL136");
        }


        if (b.containsKey("URL137")) {
            url = b.getString("URL137");
        }

        if (b.containsKey("URL138")) {
            url = b.getString("URL138");
        }

        if (b.containsKey("URL139")) {
            url = b.getString("URL139");
        }

        if (b.containsKey("URL140")) {
            url = b.getString("URL140");
        }

        if (b.containsKey("URL141")) {
            url = b.getString("URL141");
        }

        if (b.containsKey("URL142")) {
            url = b.getString("URL142");
        }


        if (b.containsKey("URL143")) {
            url = b.getString("URL143");
        }

        if (b.containsKey("URL144")) {
            url = b.getString("URL144");
        }

        if (b.containsKey("URL145")) {
            url = b.getString("URL145");
        }

        if (b.containsKey("URL146")) {
            url = b.getString("URL146");
        }

        if (b.containsKey("URL147")) {
            url = b.getString("URL147");
        }

        if (b.containsKey("URL148")) {
            url = b.getString("URL148");
        }


        if (b.containsKey("URL149")) {
            url = b.getString("URL149");
        }

        if (b.containsKey("URL150")) {
            url = b.getString("URL150");
        }

        if (b.containsKey("URL151")) {
            url = b.getString("URL151");
        }

        if (b.containsKey("URL152")) {
            url = b.getString("URL152");
        }

        if (b.containsKey("URL153")) {
            url = b.getString("URL153");
        }

        if (b.containsKey("URL154")) {
            url = b.getString("URL154");
        }


        if (b.containsKey("URL155")) {
            url = b.getString("URL155");
        }

        if (b.containsKey("URL156")) {
            url = b.getString("URL156");
        }

        if (b.containsKey("URL157")) {
            url = b.getString("URL157");
        }

        if (b.containsKey("URL158")) {
            url = b.getString("URL158");
        }

        if (b.containsKey("URL159")) {
            url = b.getString("URL159");
        }

        if (b.containsKey("URL160")) {
            url = b.getString("URL160");
        }


        if (b.containsKey("URL161")) {
            url = b.getString("URL161");
        }

        if (b.containsKey("URL162")) {
            url = b.getString("URL162");
        }

        if (b.containsKey("URL163")) {
            url = b.getString("URL163");
        }

        if (b.containsKey("URL164")) {
            url = b.getString("URL164");
        }

        if (b.containsKey("URL165")) {
            url = b.getString("URL165");
        }

        if (b.containsKey("URL166")) {
            url = b.getString("URL166");
        }


        if (b.containsKey("URL167")) {
            url = b.getString("URL167");
        }

        if (b.containsKey("URL168")) {
            url = b.getString("URL168");
        }

        if (b.containsKey("URL169")) {
            url = b.getString("URL169");
        }

        if (b.containsKey("URL170")) {
            url = b.getString("URL170");
        }

        if (b.containsKey("URL171")) {
            url = b.getString("URL171");
        }

        if (b.containsKey("URL172")) {
            url = b.getString("URL172");
        }


        if (b.containsKey("URL173")) {
            url = b.getString("URL173");
        }

        if (b.containsKey("URL174")) {
            url = b.getString("URL174");
        }

        if (b.containsKey("URL175")) {
            url = b.getString("URL175");
        }

        if (b.containsKey("URL176")) {
            url = b.getString("URL176");
        }

        if (b.containsKey("URL177")) {
            url = b.getString("URL177");
        }

        if (b.containsKey("URL178")) {
            url = b.getString("URL178");
        }


        if (b.containsKey("URL179")) {
            url = b.getString("URL179");
        }

        if (b.containsKey("URL180")) {
            url = b.getString("URL180");
        }

        if (b.containsKey("URL181")) {
            url = b.getString("URL181");
        }

        if (b.containsKey("URL182")) {
            url = b.getString("URL182");
        }

        if (b.containsKey("URL183")) {
            url = b.getString("URL183");
        }

        if (b.containsKey("URL184")) {
            url = b.getString("URL184");
        }


        if (b.containsKey("URL185")) {
            url = b.getString("URL185");
        }

        if (b.containsKey("URL186")) {
            url = b.getString("URL186");
        }

        if (b.containsKey("URL187")) {
            url = b.getString("URL187");
        }

        if (b.containsKey("URL188")) {
            url = b.getString("URL188");
        }


        if (b.containsKey("URL189")) {
            url = b.getString("URL189");
        }

        if (b.containsKey("URL190")) {
            url = b.getString("URL190");
        }

        if (b.containsKey("URL191")) {
            url = b.getString("URL191");
        }


        if (b.containsKey("URL192")) {
            url = b.getString("URL192");
        }

        if (b.containsKey("URL193")) {
            url = b.getString("URL193");
        }

        if (b.containsKey("URL194")) {
            url = b.getString("URL194");
        }


        if (b.containsKey("URL195")) {
            url = b.getString("URL195");
        }

        if (b.containsKey("URL196")) {
            url = b.getString("URL196");
        }

        if (b.containsKey("URL197")) {
            url = b.getString("URL197");
        }


        if (b.containsKey("URL198")) {
            url = b.getString("URL198");
        }

        // JavaScript and built-in pinch zoom are set before loadUrl so the first page load already
        // uses them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setLongClickable(false);

        webView.loadUrl(url);


        // Returning true consumes every long press, so the WebView's own long-press handling, such
        // as starting text selection, never runs.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });


        // Google Mobile Ads initialization is requested again with an empty listener just before
        // setAds makes its interstitial request.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Called last, after the page load has been started.
        setAds();

    }

    /**
     * Builds a fresh AdRequest and starts an asynchronous load with the placement id from
     * R.string.interstitial. The result arrives only in the callback, which either stores the ad
     * in mInterstitialAd or clears that field; this method returns before either happens and shows
     * nothing itself.
     */
    public void setAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });

    }

    /**
     * Inflates menu_layout into the action bar; returning true is what makes the menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_layout, menu);
        return true;
    }

    /**
     * Dispatches on the item id. Share, rate and moreApp each return true. The home item calls
     * finish without returning, so control falls through to the moreApp check, which does not
     * match, and ends in the superclass call; any other id goes straight to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The store address is built from a fixed package-name literal, not from
            // getPackageName, so it stays the same whatever id the build uses.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + "com.elvato.moral_stories_in_english_with_pictures");
            sendIntent.setType("text/plain");
            // The chooser makes the system ask each time instead of sending straight to a default
            // app.
            startActivity(Intent.createChooser(sendIntent, "Share play store link via"));
            return true;
        } else if (id == R.id.rate) {
            // Tries the store page address first; if no activity can handle that ACTION_VIEW
            // intent, the ActivityNotFoundException is caught and a second address is tried, and a
            // failure there is not caught.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.elvato.moral_stories_in_english_with_pictures")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=" + "com.elvato.moral_stories_in_english_with_pictures")));
            }
            return true;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        if (id == R.id.moreApp) {
            try {
                // The market scheme opens the store app directly; if no app is registered for that
                // scheme, the catch falls back to the web listing of the same developer.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Developer")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The Audience Network interstitial and banner and the Google banner are released before
        // super.onDestroy(). The null checks cover an onCreate that stopped before these fields
        // were assigned.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (adView != null) {
            adView.destroy();
        }

        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }
}
