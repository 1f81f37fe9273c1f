// Stand-in for the TopOn (AnyThink) ad SDK, an ad service that is not served here: only the
// members this project calls. It fills every request at once, answering on the main thread.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.StandInAd;

public class NativeAd {
    private final String title;
    private final String descriptionText;

    NativeAd(String title, String descriptionText) {
        this.title = title;
        this.descriptionText = descriptionText;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    /** The stand-in reports no native events: nobody sees or clicks its ads. */
    public void setNativeEventListener(ATNativeEventListener listener) {
    }

    /** Asks the renderer for its view, has it filled, and puts it in place of the last ad's. */
    public void renderAdView(ATNativeAdView atNativeAdView, ATNativeAdRenderer renderer) {
        View view = renderer.createView();
        renderer.renderAdView(view, this);
        atNativeAdView.removeAllViews();
        atNativeAdView.addView(view);
    }

    public void prepare(ATNativeAdView atNativeAdView) {
        StandInAd.log("native ad prepared: " + title);
    }
}
