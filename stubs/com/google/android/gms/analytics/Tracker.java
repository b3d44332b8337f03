// Stand-in for Google Analytics of Play services, which no registry here serves: sends nothing over
// the network, but logs each hit with the screen name set on it.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        // Logs the hit; Play services would dispatch it to Analytics.
        Log.i("Tracker", screenName + " " + params);
    }
}
