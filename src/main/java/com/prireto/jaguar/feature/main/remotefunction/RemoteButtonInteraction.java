package com.prireto.jaguar.feature.main.remotefunction;

/**
 * What the user did with a remote-function button, with the presenter interaction it stands for.
 * The cabin air cleaning button reports STARTED for a click while its start is held (the same as
 * HOLD) and START_PREPARED for a click while it prepares (the same as a completed hold).
 */
public enum RemoteButtonInteraction {
    HOLD(BaseRemotePresenter.UserInteraction.HOLD),
    RELEASE_EARLY(BaseRemotePresenter.UserInteraction.RELEASE_EARLY),
    ANIMATION_COMPLETE(BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE),
    OUTSIDE_START_ACTION(BaseRemotePresenter.UserInteraction.OUTSIDE_START_ACTION),
    STARTED(BaseRemotePresenter.UserInteraction.HOLD),
    START_PREPARED(BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE);

    public final BaseRemotePresenter.UserInteraction interaction;

    RemoteButtonInteraction(BaseRemotePresenter.UserInteraction interaction) {
        this.interaction = interaction;
    }

    public static RemoteButtonInteraction from(BaseRemotePresenter.UserInteraction interaction) {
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
