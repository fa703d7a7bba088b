/*
 * Robolectric tests that build a real Home and drive it through its grid, ad callbacks, back
 * button and rate-us row. The ad classes answer through handlers posted on the main looper, so
 * tests idle that looper before checking what an ad changed or which screen a tap started. Started
 * screens are read back as intents from Home's shadow. Follow-on activities are built from those
 * intents to check what they show.
 */
package com.ixnorex.drtasnimjara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import listeners.FbBannerListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ActivityController<Home> controller;
    private Home home;

    /** setup() lets the ads that Home requests answer. */
    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(Home.class).setup();
        home = controller.get();
    }

    /**
     * Runs every task waiting on the main looper, which is where the ad classes deliver their load
     * results and dismissals.
     */
    private static void answerAds() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asks the adapter for a new view, so the result does not depend on which cells the grid has
     * laid out.
     */
    private View cell(int position) {
        return home.mainGrid.getAdapter().getView(position, null, home.mainGrid);
    }

    /** Taps a grid cell, lets the ads answer, and returns the screen that the tap started. */
    private Intent tap(int position) {
        // The click runs whatever listener the adapter set on layItem while building this cell.
        cell(position).findViewById(R.id.layItem).performClick();
        answerAds();
        // Returns and removes the oldest started intent not yet read, or null if there is none.
        return shadowOf(home).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * android.R.id.content is the frame that setContentView fills, so its first child is the view
     * the activity passed in.
     */
    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Adds a grid item holding key, as the shipped data has no such item. */
    private static int addItem(String key, String value) {
        HashMap<String, Object> item = new HashMap<>();
        item.put("category_name", "Guide");
        item.put(key, value);
        CategoryData.categories.add(item);
        // An empty video list is added with each item, so categories and categoryVideos keep the
        // same length and the returned index is valid in both.
        CategoryData.categoryVideos.add(new ArrayList<>());
        // For example, 8 when only the eight categories checked in starts() are present.
        return CategoryData.categories.size() - 1;
    }

    @Test
    public void starts() {
        // The expected names of the grid's cells, in order; each cell's tvTitle must match its
        // entry.
        String[] categories = {"জেনে রাখা ভালো !", "ওজন কমানোর উপায়", "নারীস্বাস্থ্য", "মাসিক/ পিরিয়ড",
                "গর্ভবতী মায়েদের জন্য", "হার্টের সমস্যা", "মুখের বিভিন্ন সমস্যা", "পড়াশোনার টিপস"};
        assertEquals(categories.length, home.mainGrid.getAdapter().getCount());
        for (int i = 0; i < categories.length; i++) {
            assertEquals(categories[i], ((TextView) cell(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        // The image slider holds one child view per slide, so two slides give two children.
        assertEquals(2, home.imageSlider.getChildCount());
    }

    @Test
    public void admobBannerShowsOnceLoaded() {
        // create() alone, with no start, resume or idling, so no posted ad answer has run and the
        // banner is still hidden.
        Home created = Robolectric.buildActivity(Home.class).create().get();
        assertEquals(View.GONE, created.adView.getVisibility());
        answerAds();
        assertEquals(View.VISIBLE, created.adView.getVisibility());
    }

    @Test
    public void facebookBannerErrorHidesItsContainer() {
        // Nulls are enough because onError uses neither argument.
        new FbBannerListener(home).onError(null, null);
        assertEquals(View.GONE, home.bannerContainer.getVisibility());
    }

    @Test
    public void facebookInterstitialShowsOnFirstTwoCategoryTaps() {
        // Taps 1 and 2 each show an interstitial that is dismissed and replaced, so fbShowCount
        // goes 1, 2 and the old ad is destroyed. Tap 3 shows none, so the count stays 2 and the ad
        // held before it is not destroyed. Every tap still opens MainActivity.
        for (int tap = 1; tap <= 3; tap++) {
            com.facebook.ads.InterstitialAd before = home.fbInterstitial;
            assertEquals(MainActivity.class.getName(), screen(tap(0)));
            assertEquals(Math.min(tap, 2), home.fbShowCount);
            // A dismissed ad is destroyed when the next one replaces it.
            assertEquals(tap <= 2, before.isAdInvalidated());
        }
    }

    @Test
    public void categoryOpensAtOnceAfterFacebookInterstitialError() {
        // The error is reported before the tap, so no ad is shown and the category opens directly.
        home.interstitialListener.onError(null, null);
        assertEquals(MainActivity.class.getName(), screen(tap(0)));
        assertEquals(0, home.fbShowCount);
    }

    @Test
    public void admobInterstitialShowsBeforePdfAtMostThreeTimes() {
        // An item with pdfAssetName leads to MyPDFViewer. The asset is never read here because the
        // started screen is not built.
        int pdf = addItem("pdfAssetName", "guide.pdf");
        for (int tap = 1; tap <= 4; tap++) {
            assertEquals(MyPDFViewer.class.getName(), screen(tap(pdf)));
            // The count runs 1, 2, 3, 3. The fourth tap still opens the PDF but shows no ad.
            assertEquals(Math.min(tap, 3), home.admobShownCount);
        }
        assertEquals("guide.pdf", MyPDFViewer.pdfPath);
    }

    @Test
    public void destroyDestroysFacebookAds() {
        com.facebook.ads.InterstitialAd interstitial = home.fbInterstitial;
        // Driving the lifecycle to destroy runs Home's onDestroy, after which both Facebook ads
        // must report themselves invalidated.
        controller.pause().stop().destroy();
        assertTrue(interstitial.isAdInvalidated());
        assertTrue(home.fbBannerAd.isAdInvalidated());
    }

    @Test
    public void categoryListsItsVideosAndVideoOpensWatchPage() {
        // Index 7 is the last of the eight categories. MainActivity reads its rows from the static
        // videoList, not from the intent, so this check relies on what the tap left there.
        MainActivity videos = Robolectric.buildActivity(MainActivity.class, tap(7)).setup().get();
        ListView list = (ListView) content(videos);
        assertEquals(2, list.getCount());
        assertEquals(" আমি যেভাবে Vocabulary শিখলে আর ভুলি না", list.getItemAtPosition(0));
        assertEquals(" কঠিন বিষয়গুলো আমি যেভাবে দ্রুত শিখে ফেলি", list.getItemAtPosition(1));
        // Row 1 is clicked, so the second video's id must end up in WebBrowser.url.
        shadowOf(list).performItemClick(1);
        assertEquals(WebBrowser.class.getName(), screen(shadowOf(videos).getNextStartedActivity()));
        assertEquals("https://www.youtube.com/watch?v=EcUWSwIIgd0", WebBrowser.url);
    }

    @Test
    public void rateUsOpensStorePage() {
        home.rateUsLayout.performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ixnorex.drtasnimjara", store.getDataString());
    }

    @Test
    public void backTwiceWithinTwoSecondsGoesHome() {
        home.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        // Moving exitTime back 2.5 seconds puts the first press outside the two-second window. The
        // next press therefore counts as a first press and starts nothing, and the press after it
        // falls inside the window and starts the home screen.
        home.exitTime -= 2500;
        home.onBackPressed();
        assertNull(shadowOf(home).getNextStartedActivity());
        home.onBackPressed();
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // Going home leaves Home running instead of finishing it.
        assertFalse(home.isFinishing());
    }

    @Test
    public void urlItemOpensWebBrowserThatLoadsIt() {
        // A url item also shows the Facebook interstitial, so the count is 1 after one tap.
        Intent opened = tap(addItem("url", "https://example.org/guide"));
        assertEquals(1, home.fbShowCount);
        // The browser reads the static url and title, so this checks what the tap left in
        // WebBrowser's fields. Guide is the category_name that addItem gives every item.
        WebBrowser browser = Robolectric.buildActivity(WebBrowser.class, opened).setup().get();
        assertEquals("https://example.org/guide", shadowOf((WebView) content(browser)).getLastLoadedUrl());
        assertEquals("Guide", browser.getTitle().toString());
    }

    @Test
    public void marloweItemOpensJubaActivity() {
        // A url containing marlowe leads to JubaActivity instead of WebBrowser. The label comes
        // from the static buttonText, which must read Hello World.
        Intent opened = tap(addItem("url", "https://marlowe.example.org"));
        JubaActivity juba = Robolectric.buildActivity(JubaActivity.class, opened).setup().get();
        assertEquals("Hello World", ((Button) content(juba)).getText().toString());
    }
}
