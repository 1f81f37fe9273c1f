// Stand-in for the TopOn (AnyThink) ad SDK, an ad service that is not served here: only the
// members this project calls. It fills every request at once, answering on the main thread.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
