/*
 * Robolectric tests for the drawing screen, opened the way the menu opens it. open taps a style
 * button on HomePage and checks that the intent targets MainActivity and that the menu is
 * finishing. It then builds MainActivity from that intent. The tests cover the page count and
 * images for each style, the ads, an unknown style, restoring saved state and returning to the
 * menu with back.
 */
package com.lantelin.EasyDrawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity open(String page, int button) {
        HomePage home = HomePageTest.launch();
        Intent intent = HomePageTest.tap(home, page, button);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(home.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void eachStyleOpensItsDrawings() {
        // Each row holds the menu page, the button id, the expected screen name, the expected
        // MainActivity.style and the drawing count. For example, the Animal page's first button
        // expects "animal" and 51 drawings.
        Object[][] styles = {{"Easy", R.id.imageButton, "Easy", "easy", 46},
                {"Easy", R.id.imageButton2, "Flower", "flower", 23}, {"Easy", R.id.imageButton3, "Butterfly", "butterfly", 16},
                {"Easy", R.id.imageButton4, "Cartoon", "cartoon", 42}, {"Animal", R.id.imageButton, "Animal", "animal", 51}};
        for (Object[] s : styles) {
            MainActivity main = open((String) s[0], (Integer) s[1]);
            HomePageTest.assertScreenView((String) s[2]);
            assertEquals(s[3], MainActivity.style);
            assertEquals(s[4], main.adaptor.getCount());
            for (int i = 0; i < main.adaptor.getCount(); i++) {
                // Pages are built through the adaptor directly, so pages the pager has not
                // attached are checked too; a created-from resource id of 0 would mean no drawable
                // resource was set.
                ImageView page = (ImageView) main.adaptor.instantiateItem(main.viewPager, i);
                assertNotEquals(s[3] + " " + i, 0, shadowOf(page.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void drawingPageShowsItsImageBesideTheAds() {
        MainActivity main = open("Easy", R.id.imageButton);
        // Child 0 is the first attached page, so it shows the first drawing of the easy style.
        ImageView first = (ImageView) ((ViewPager) main.findViewById(R.id.view_pager)).getChildAt(0);
        assertEquals(R.drawable.e1, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertEquals(1, ((LinearLayout) main.findViewById(R.id.banner_container)).getChildCount());
        // One log line under this tag means show() was called once while the screen opened.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void unknownStyleLeavesThePagerEmpty() {
        // style is static, so setting it directly takes the place of a menu tap; a style with no
        // drawings gives zero pages.
        MainActivity.style = "pencil";
        assertEquals(0, Robolectric.buildActivity(MainActivity.class).setup().get().adaptor.getCount());
    }

    @Test
    public void recreatedPageKeepsItsStyle() {
        Bundle state = new Bundle();
        open("Animal", R.id.imageButton);
        // This fresh activity saves its state while style is still "animal", left over from open.
        Robolectric.buildActivity(MainActivity.class).setup().saveInstanceState(state);
        // Clearing the static means the next activity can get its style only from the saved
        // Bundle; 51 is the animal count.
        MainActivity.style = null;
        assertEquals(51, Robolectric.buildActivity(MainActivity.class).setup(state).get().adaptor.getCount());
    }

    @Test
    public void backReturnsToTheMenu() {
        MainActivity main = open("Easy", R.id.imageButton);
        main.onBackPressed();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertTrue(main.isFinishing());
        // The intent that back started is fed to a new HomePage to prove it shows the menu again.
        HomePage home = Robolectric.buildActivity(HomePage.class, intent).setup().get();
        assertEquals("Easy;Flowers;Butterfly;Cartoon;", HomePageTest.labels(HomePageTest.page(home, "Easy")));
    }
}
