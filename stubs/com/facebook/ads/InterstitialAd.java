// Stand-in for the Facebook Audience Network SDK, which no registry here serves: an interstitial
// that loads no ad and only logs that it was shown.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
    }

    /**
     * Only logs here; the SDK displays the loaded full-screen ad.
     */
    public void show() {
        Log.i("InterstitialAd", "show " + placementId);
    }
}
