/*
 * Launch screen that creates and loads the interstitial ad, sets showad, and fills its pager with
 * the menu pages through SlidingImage_Adapter. The ad and flag are static, so code elsewhere can
 * reach them without holding this activity.
 */
package com.lantelin.EasyDrawing;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher: pages through the menu of drawing styles and app actions, and loads the
 * interstitial that MainActivity shows.
 */
public class HomePage extends AppCompatActivity {
    /**
     * Both statics are overwritten on every onCreate, so a recreated menu replaces the earlier ad
     * and sets the flag back to true.
     */
    static boolean showad;
    static InterstitialAd interstitialAd;
    ViewPager mPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);

        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        interstitialAd.loadAd();
        showad = true;

        // One entry per menu page.
        ArrayList<Integer> IMAGES = new ArrayList<Integer>(Arrays.asList(R.drawable.e_logo, R.drawable.a_logo));
        mPager = findViewById(R.id.pager);
        // Two ids here give two menu pages, which is the count the tests expect.
        mPager.setAdapter(new SlidingImage_Adapter(this, IMAGES));
    }
}
