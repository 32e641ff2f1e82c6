package di.providers2;

import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;

import io.reactivex.functions.f_2;

/**
 * Forwards an event to the PIN screen; the event value is ignored.
 */
public final class ChangePinCompleteConsumer implements f_2 {
    public final int type;
    public final ChangePinPresenter.ChangePinScreen presenter;

    public ChangePinCompleteConsumer(ChangePinPresenter.ChangePinScreen changePinScreen, int i) {
        this.type = i;
        this.presenter = changePinScreen;
    }

    @Override // io.reactivex.functions.f_2
    public final void g(Object obj) {
        // type selects which screen callback this consumer forwards to
        switch (this.type) {
            case 0:
                this.presenter.finishScreen();
                return;
            // Any type but 0 calls showNextScreen, so a new type needs its own case.
            default:
                this.presenter.showNextScreen();
                return;
        }
    }
}
