package subscribers;

import animation.TouchEventData;

import com.prireto.jaguar.animation.TouchEvent;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;

import io.reactivex.functions.Consumer;

/**
 * Touches on an idle charge button (kind 15). A press inside the button starts the hold: HOLD is
 * reported and the hold animation runs. A release reports RELEASE_EARLY and plays the animation
 * back.
 */
public final class ScreenSubscriber implements Consumer<Object> {
    public final int kind;
    public final ChargeButtonPresenter presenter;
    public final ChargeButtonPresenter.ChargeButtonScreen screen;

    public ScreenSubscriber(int kind, ChargeButtonPresenter presenter, ChargeButtonPresenter.ChargeButtonScreen screen) {
        this.kind = kind;
        this.presenter = presenter;
        this.screen = screen;
    }

    @Override
    public final void accept(Object obj) {
        TouchEventData touch = (TouchEventData) obj;
        if (touch.event == TouchEvent.PRESSED) {
            if (presenter.isWithinButton(touch.point)) {
                presenter.interactionSubject.onNext(BaseRemotePresenter.UserInteraction.HOLD);
                screen.runAnimation(ChargeButtonPresenter.ChargeStep.CHARGING_START_HOLD);
            }
        } else if (touch.event == TouchEvent.RELEASED) {
            presenter.interactionSubject.onNext(BaseRemotePresenter.UserInteraction.RELEASE_EARLY);
            screen.scrubAnimation(-4.0f);
        }
    }
}
