/*
 * Shows a swipeable gallery of drawable images for the style held in the static style field, with
 * a banner ad above or beside the pager. The style is chosen before this activity starts, by the
 * adapter's category buttons, and comes back from saved state after the system recreates the
 * screen. onCreate builds the list of resource ids for that style and hands it to
 * CustomSwipeAdaptor. Back leaves for HomePage instead of the previous screen.
 */
package com.lantelin.EasyDrawing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    CustomSwipeAdaptor adaptor;
    ViewPager viewPager;
    private AdView adView;
    /**
     * Must hold one of easy, animal, flower, butterfly or cartoon before this activity starts,
     * because onCreate calls equals on it. It is saved with the instance state, so a screen that
     * the system recreates after killing the process gets it back.
     */
    static String style=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState != null) {
            // Restoring here must happen before the equals checks below, since a recreated process
            // starts with style null.
            style = savedInstanceState.getString("style");
        }

        if (HomePage.showad){
        HomePage.interstitialAd.show();}

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adView=new AdView(this,"YOUR_PLACEMENT_ID",AdSize.BANNER_320_50);
        adContainer.addView(adView);
        adView.loadAd();

        // Drawable resources are numbered per style, e.g. e1..e46 for "easy"
        List<Integer> myList = new ArrayList<Integer>();
        if (style.equals("easy")) {
            for (int j = 1; j < 47; j++) {
                String s = "com.lantelin.EasyDrawing:drawable/e" + j;
                myList.add(getResources().getIdentifier(s, null, null));
            }
        }
        if (style.equals("animal")) {
            for (int j = 1; j < 52; j++) {
                String s = "com.lantelin.EasyDrawing:drawable/a" + j;
                myList.add(getResources().getIdentifier(s, null, null));
            }
        }
        if (style.equals("flower")) {
            for (int j = 1; j < 24; j++) {
                String s = "com.lantelin.EasyDrawing:drawable/f" + j;
                myList.add(getResources().getIdentifier(s, null, null));
            }
        }
        if (style.equals("butterfly")) {
            for (int j = 1; j < 17; j++) {
                String s = "com.lantelin.EasyDrawing:drawable/b" + j;
                myList.add(getResources().getIdentifier(s, null, null));
            }
        }
        if (style.equals("cartoon")) {
            for (int j = 1; j < 43; j++) {
                String s = "com.lantelin.EasyDrawing:drawable/c" + j;
                myList.add(getResources().getIdentifier(s, null, null));
            }
        }

        viewPager = findViewById(R.id.view_pager);
        adaptor = new CustomSwipeAdaptor(this, myList);
        viewPager.setAdapter(adaptor);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("style", style);
    }

    @Override
    protected void onDestroy() {
        // Releases the ad view created in onCreate before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Starts HomePage explicitly and finishes this activity, so back never simply pops to
        // whatever screen launched it.
        Intent i=new Intent(MainActivity.this,HomePage.class);
        startActivity(i);
        finish();
    }
}
