// Stand-in for the TopOn (AnyThink) ad SDK, an ad service that is not served here: only the
// members this project calls. It fills every request at once, answering on the main thread.
package com.anythink.core.api;

public class ATAdInfo {
    /** The stand-in is the one network that fills, under this firm id. */
    public int getNetworkFirmId() {
        return 99;
    }
}
