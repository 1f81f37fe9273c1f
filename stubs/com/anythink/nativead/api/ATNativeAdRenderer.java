// Stand-in for the TopOn (AnyThink) ad SDK, an ad service that is not served here: only the
// members this project calls. It fills every request at once, answering on the main thread.
package com.anythink.nativead.api;

import android.view.View;

/** The app's renderer: it makes the ad's view, and the SDK has it filled with the ad's content. */
public interface ATNativeAdRenderer {
    View createView();

    void renderAdView(View view, NativeAd nativeAd);
}
