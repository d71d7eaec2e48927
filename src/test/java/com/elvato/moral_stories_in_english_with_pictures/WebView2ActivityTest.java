/*
 * Checks WebView2Activity under Robolectric: the page the WebView loads, the WebView's settings
 * and the title, the intents each menu item starts, the two ad SDKs' banners and interstitial
 * (served by the stubs), and that destroy leaves no ad answer behind. Each case builds a fresh
 * activity from the shared STORY intent through StartStory.start. click() presses one menu item
 * and returns what it started. handled() makes a URL resolvable and turns on activity checks, so a
 * case can see which target the activity opens when only that one can start.
 */
package com.elvato.moral_stories_in_english_with_pictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WebView2ActivityTest {
    /**
     * The text that share sends, and the page rate opens while every start succeeds.
     */
    private static final String LISTING =
            "https://play.google.com/store/apps/details?id=com.elvato.moral_stories_in_english_with_pictures";

    /**
     * Both extras are set, and readStory expects the URL150 page, not the URL105 one, to be
     * loaded.
     */
    private static final Intent STORY =
            new Intent().putExtra("URL150", "file:///b.html").putExtra("URL105", "file:///a.html");

    private static WebView2Activity story() {
        return StartStory.start(STORY).get();
    }

    /**
     * Each call builds a fresh activity, clicks the item through its shadow and returns the next
     * intent it started, or null if it started none.
     */
    private static Intent click(int id) {
        WebView2Activity activity = story();
        shadowOf(activity).clickMenuItem(id);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Makes VIEW intents for the url resolve, and startActivity check what resolves. */
    private static void handled(String url) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "viewer";
        info.activityInfo.name = "Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
        // From here on, startActivity throws ActivityNotFoundException for any intent that nothing
        // resolves, so only registered URLs can be opened.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void readStory() {
        WebView2Activity activity = story();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("file:///b.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getBuiltInZoomControls());
        // True means the listener consumes every long press, so the WebView's own long-press
        // handling never runs.
        assertTrue(shadowOf(webView).getOnLongClickListener().onLongClick(webView));
        assertEquals("Best Moral Stories", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void share() {
        Intent chooser = click(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share play store link via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(LISTING, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rate() {
        // With activity checks off, every start succeeds and the click yields LISTING. Once the
        // second URL resolves and checks are on, the test expects the activity to open that URL
        // instead.
        assertEquals(Uri.parse(LISTING), click(R.id.rate).getData());
        String second = "https://play.google.com/apps/details?id=com.elvato.moral_stories_in_english_with_pictures";
        handled(second);
        assertEquals(Uri.parse(second), click(R.id.rate).getData());
    }

    @Test
    public void moreApps() {
        // Same pattern: the market URI while anything may start, then the https page once only it
        // resolves.
        assertEquals(Uri.parse("market://developer?id=Example+Developer"), click(R.id.moreApp).getData());
        String https = "https://play.google.com/store/apps/developer?id=Example+Developer";
        handled(https);
        assertEquals(Uri.parse(https), click(R.id.moreApp).getData());
    }

    @Test
    public void homeLeavesTheStory() {
        WebView2Activity activity = story();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ads() {
        WebView2Activity activity = story();
        ViewGroup fbBanner = activity.findViewById(R.id.fb_bannercont);
        assertTrue(fbBanner.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(activity.findViewById(R.id.banner_ad) instanceof com.google.android.gms.ads.AdView);
        // The stub interstitial answers through a main-looper post, so these FB_ADS lines exist
        // only after the looper has run. Joining them lets a failed check print the whole log.
        String log = ShadowLog.getLogsForTag("FB_ADS").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        assertTrue(log, log.endsWith("Interstitial ad is loaded and ready to be displayed!\nInterstitial ad displayed."));
    }

    @Test
    public void destroyReleasesTheAudienceNetworkAds() {
        ActivityController<WebView2Activity> controller = Robolectric.buildActivity(WebView2Activity.class, STORY);
        // Only create runs before destroy, and the looper is idled afterwards, so any ad answer
        // still posted at destroy would run here; the test expects none to log.
        controller.create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("FB_ADS").isEmpty());
    }
}
