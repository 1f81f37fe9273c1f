// Stand-in for the TopOn (AnyThink) ad SDK, an ad service that is not served here: only the
// members this project calls. It fills every request at once, answering on the main thread.
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATRewardVideoAd extends StandInAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded() {
        listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void failed(AdError adError) {
        listener.onRewardedVideoAdFailed(adError);
    }

    @Override
    protected void shown(ATAdInfo atAdInfo, boolean videoEnds) {
        listener.onRewardedVideoAdPlayStart(atAdInfo);
        if (videoEnds) {
            listener.onRewardedVideoAdPlayEnd(atAdInfo);
            listener.onReward(atAdInfo);
        }
        listener.onRewardedVideoAdClosed(atAdInfo);
    }
}
