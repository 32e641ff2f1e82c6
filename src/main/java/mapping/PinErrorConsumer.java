package mapping;

import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;

import io.reactivex.functions.Consumer;

/**
 * Error of the password check on the change-PIN screen: hides the progress and shows the password
 * error; the stream is then retried.
 */
public final class PinErrorConsumer implements Consumer<Throwable> {
    public final int kind;
    public final ChangePinPresenter presenter;
    public final ChangePinPresenter.ChangePinScreen view;

    public PinErrorConsumer(int kind, ChangePinPresenter presenter, ChangePinPresenter.ChangePinScreen view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void accept(Throwable throwable) {
        view.showProgress(false);
        view.showPasswordError();
    }
}
