package com.prireto.jaguar.feature.main.remotefunction.charge;

import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;

/**
 * What the user did with the charge button, with the presenter interaction it stands for.
 */
public enum ChargeButtonInteraction {
    HOLD(BaseRemotePresenter.UserInteraction.HOLD),
    RELEASE_EARLY(BaseRemotePresenter.UserInteraction.RELEASE_EARLY),
    ANIMATION_COMPLETE(BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE),
    OUTSIDE_START_ACTION(BaseRemotePresenter.UserInteraction.OUTSIDE_START_ACTION);

    public final BaseRemotePresenter.UserInteraction interaction;

    ChargeButtonInteraction(BaseRemotePresenter.UserInteraction interaction) {
        this.interaction = interaction;
    }

    public static ChargeButtonInteraction from(BaseRemotePresenter.UserInteraction interaction) {
        switch (interaction) {
            case HOLD:
                return HOLD;
            case RELEASE_EARLY:
                return RELEASE_EARLY;
            case ANIMATION_COMPLETE:
                return ANIMATION_COMPLETE;
            default:
                return OUTSIDE_START_ACTION;
        }
    }
}
