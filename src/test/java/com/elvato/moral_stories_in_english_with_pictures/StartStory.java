/*
 * Starts WebView2Activity once under Robolectric from the story system property and prints what it
 * shows instead of asserting; WebView2ActivityTest reuses start() to build its activities.
 */
package com.elvato.moral_stories_in_english_with_pictures;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;

import androidx.appcompat.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: opens WebView2Activity with the extras given as -Dstory="URL105=file:///a.html URL150=..."
 * and prints the action bar's title, the URL that the WebView loaded and the menu's items (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartStory {
    /**
     * setup() takes the activity through create, start, resume and visible, so its views, action
     * bar and WebView are ready when get() is called.
     */
    static ActivityController<WebView2Activity> start(Intent intent) {
        return Robolectric.buildActivity(WebView2Activity.class, intent).setup();
    }

    @Test
    public void start() {
        Intent intent = new Intent();
        for (String pair : System.getProperty("story", "").trim().split("\\s+")) {
            String[] keyAndUrl = pair.split("=", 2);
            intent.putExtra(keyAndUrl[0], keyAndUrl[1]);
        }
        WebView2Activity activity = start(intent).get();
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        WebView webView = activity.findViewById(R.id.webView);
        System.out.println("Loaded: " + shadowOf(webView).getLastLoadedUrl());
        // The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill; it is never
        // shown.
        Menu menu = new PopupMenu(activity, webView).getMenu();
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
    }
}
