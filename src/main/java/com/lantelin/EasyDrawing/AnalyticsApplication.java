/*
 * Lazily creates one analytics Tracker on the first request and returns that same Tracker
 * afterwards; the synchronized getter keeps two concurrent first calls from each making one.
 */
package com.lantelin.EasyDrawing;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application, holding the one Tracker that the screens send their screen views through.
 */
public class AnalyticsApplication extends Application {
    private Tracker mTracker;

    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker("YOUR_TRACKING_ID");
        }
        return mTracker;
    }
}
