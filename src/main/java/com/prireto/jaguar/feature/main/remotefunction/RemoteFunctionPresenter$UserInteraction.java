/*
 * User gestures, adding NONE and IDLE to hold, early release and completion.
 */
package com.prireto.jaguar.feature.main.remotefunction;

public enum RemoteFunctionPresenter$UserInteraction {
    NONE, IDLE, HOLD, RELEASE_EARLY, ANIMATION_COMPLETE
}
