// Stand-in for the TopOn (AnyThink) ad SDK, an ad service that is not served here: only the
// members this project calls. It fills every request at once, answering on the main thread.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.log("splash load " + placementId);
        StandInAd.answer(placementId, listener::onNoAdError, listener::onAdLoaded);
    }

    /** The ad, its placement id in a text view, stands in the container until it is dismissed. */
    public void show(Activity activity, ViewGroup container) {
        TextView ad = new TextView(activity);
        ad.setText(placementId);
        container.addView(ad);
        ATAdInfo atAdInfo = new ATAdInfo();
        listener.onAdShow(atAdInfo);
        StandInAd.post(() -> listener.onAdDismiss(atAdInfo));
    }
}
