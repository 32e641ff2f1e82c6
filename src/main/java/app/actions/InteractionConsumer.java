package app.actions;

import animation.TouchAnimationContract;
import animation.TouchEventData;

import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter;

import io.reactivex.functions.Consumer;

/**
 * Touches on an idle beep/flash button (kind 11). A press inside the button starts the hold: the
 * prepared animation runs, and reaching its end prepares the command. A release before that
 * reports RELEASE_EARLY and plays the animation back.
 */
public final class InteractionConsumer implements Consumer<Object> {
    public final int kind;
    public final BeepFlashButtonPresenter presenter;
    public final TouchAnimationContract view;

    public InteractionConsumer(int kind, BeepFlashButtonPresenter presenter, TouchAnimationContract view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        TouchEventData touch = (TouchEventData) obj;
        switch (touch.event) {
            case PRESSED:
                if (presenter.bounds == null || presenter.bounds.contains(touch.point.x, touch.point.y)) {
                    view.requestDisallowIntercept();
                    presenter.userInteractions.onNext(BaseRemotePresenter.UserInteraction.HOLD);
                    view.runAnimation(presenter.createStep(2));
                }
                break;
            case RELEASED:
                presenter.userInteractions.onNext(BaseRemotePresenter.UserInteraction.RELEASE_EARLY);
                view.scrubAnimation(-4.0f);
                break;
            default:
                break;
        }
    }
}
