package presentation;

import com.prireto.jaguar.feature.pin.PinPresenter;
import com.prireto.jaguar.feature.pin.PinTarget;

import io.reactivex.functions.Consumer;

/**
 * When fingerprint unlock is available, the pin is taken from biometrics: the presenter targets
 * BIOMETRIC and the screen shows the fingerprint sheet.
 */
public final class PinTargetConsumer implements Consumer<PinPresenter.PinAvailability> {
    public final int kind;
    public final PinPresenter presenter;
    public final PinPresenter.PinScreen view;

    public PinTargetConsumer(int kind, PinPresenter presenter, PinPresenter.PinScreen view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void accept(PinPresenter.PinAvailability availability) {
        presenter.target = PinTarget.BIOMETRIC;
        view.showBottomSheet();
    }
}
