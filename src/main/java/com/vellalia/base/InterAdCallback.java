package com.vellalia.base;

/**
 * Told when an interstitial or full-screen video closes.
 */
public interface InterAdCallback {
    /** The ad was closed after its video ended. */
    void onClose();

    /** The ad was closed before its video ended, or none was ready to show. */
    void onSkip();
}
