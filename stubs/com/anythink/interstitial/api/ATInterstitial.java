// Stand-in for the TopOn (AnyThink) ad SDK, an ad service that is not served here: only the
// members this project calls. It fills every request at once, answering on the main thread.
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

import java.util.Map;

public class ATInterstitial extends StandInAd {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        log("interstitial " + placementId + " local extra " + localExtra);
    }

    @Override
    protected void loaded() {
        listener.onInterstitialAdLoaded();
    }

    @Override
    protected void failed(AdError adError) {
        listener.onInterstitialAdLoadFail(adError);
    }

    @Override
    protected void shown(ATAdInfo atAdInfo, boolean videoEnds) {
        listener.onInterstitialAdShow(atAdInfo);
        listener.onInterstitialAdVideoStart(atAdInfo);
        if (videoEnds) {
            listener.onInterstitialAdVideoEnd(atAdInfo);
        }
        listener.onInterstitialAdClose(atAdInfo);
    }
}
