// Stand-in for the TopOn (AnyThink) ad SDK, an ad service that is not served here: only the
// members this project calls. It fills every request at once, answering on the main thread.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;

public class ATBannerView extends FrameLayout {
    private String unitId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /** A filled banner reports loaded, then shown, to the listener set by then. */
    public void loadAd() {
        StandInAd.log("banner load " + unitId);
        StandInAd.answer(unitId, adError -> listener.onBannerFailed(adError), () -> {
            listener.onBannerLoaded();
            listener.onBannerShow(new ATAdInfo());
        });
    }
}
