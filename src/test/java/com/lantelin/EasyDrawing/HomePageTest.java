/*
 * Robolectric tests that drive the launcher menu. launch builds HomePage through its lifecycle,
 * page finds a menu page by the prefix of its labels, and tap clicks a button on that page and
 * returns the intent it started. assertScreenView reads the last line logged by the Tracker. The
 * tests check the menu pages, the loaded interstitial and the Share, Other Apps and Rate Us
 * actions.
 */
package com.lantelin.EasyDrawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    static HomePage launch() {
        // setup() runs create, start, resume and visible, so onCreate has already loaded the ad
        // and filled the pager.
        return Robolectric.buildActivity(HomePage.class).setup().get();
    }

    /** The menu page whose first label is first. */
    static View page(HomePage home, String first) {
        ViewPager pager = home.findViewById(R.id.pager);
        // Only pages the pager has attached as children are searched; with two pages and the
        // default offscreen limit of one, both are attached.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (labels(pager.getChildAt(i)).startsWith(first)) return pager.getChildAt(i);
        }
        throw new AssertionError("no menu page " + first);
    }

    static String labels(View page) {
        // Joins the four label texts, each followed by ";". For example,
        // "Easy;Flowers;Butterfly;Cartoon;" matches the prefix "Easy".
        String labels = "";
        for (int id : new int[] {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4}) {
            labels += ((TextView) page.findViewById(id)).getText() + ";";
        }
        return labels;
    }

    static Intent tap(HomePage home, String page, int button) {
        page(home, page).findViewById(button).performClick();
        // getNextStartedActivity takes the oldest started intent not yet read, or null if nothing
        // was started.
        return shadowOf(home).getNextStartedActivity();
    }

    static void assertScreenView(String name) {
        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("Tracker");
        // The Tracker logs the screen name, a space, then the hit map, so the name "Share" must
        // give "Easy Drawing - Share {&t=screenview}". The last entry is read because earlier
        // screens in the same test also log.
        assertEquals("Easy Drawing - " + name + " {&t=screenview}", hits.get(hits.size() - 1).msg);
    }

    @Test
    public void startShowsTwoMenuPagesAndLoadsTheInterstitial() {
        HomePage home = launch();
        assertEquals(2, ((ViewPager) home.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("Easy;Flowers;Butterfly;Cartoon;", labels(page(home, "Easy")));
        assertEquals("Animal;Share App;Other Apps;Rate Us;", labels(page(home, "Animal")));
        // showad and interstitialAd are static, so they are read off the class and not off the
        // activity.
        assertTrue(HomePage.showad);
        assertNotNull(HomePage.interstitialAd);
    }

    @Test
    public void shareAppOffersTheStoreLinkInAChooser() {
        HomePage home = launch();
        // imageButton2 on the Animal page sits under the second label, Share App.
        Intent chooser = tap(home, "Animal", R.id.imageButton2);
        assertScreenView("Share");
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " text/plain Easy Drawing "
                        + "https://play.google.com/store/apps/details?id=com.lantelin.EasyDrawing",
                send.getAction() + " " + send.getType() + " " + send.getStringExtra(Intent.EXTRA_SUBJECT)
                        + " " + send.getStringExtra(Intent.EXTRA_TEXT));
        // Share leaves the menu open, unlike the style buttons, which finish it (see
        // MainActivityTest.open).
        assertFalse(home.isFinishing());
    }

    @Test
    public void otherAppsOpensTheDeveloperPage() {
        Intent view = tap(launch(), "Animal", R.id.imageButton3);
        assertScreenView("Other Apps");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", view.getDataString());
    }

    @Test
    public void rateUsOpensTheMarketPage() {
        Intent view = tap(launch(), "Animal", R.id.imageButton4);
        assertScreenView("Rate Us");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.lantelin.EasyDrawing", view.getDataString());
    }
}
