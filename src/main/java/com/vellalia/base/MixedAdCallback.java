package com.vellalia.base;

/**
 * Told when a mixed (rewarded video) ad closes.
 */
public interface MixedAdCallback {
    /** The ad was closed after its video ended and the reward was given. */
    void onClose();

    /** The ad was closed before that. */
    void onSkip();
}
