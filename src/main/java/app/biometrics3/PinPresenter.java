/*
 * While a PinView is attached, subscribes to PinRepository.observePin and hands each emission to
 * CallbackDispatcher(9, view). The Disposable goes to addDetachDisposable, and a view that is not
 * a PinView fails the cast.
 */
package app.biometrics3;

import app.core.CallbackDispatcher;
import com.prireto.jaguar.base.BasePresenter;

public final class PinPresenter extends BasePresenter {
    public final PinRepository pinRepository;

    public PinPresenter(final PinRepository pinRepository) {
        this.pinRepository = pinRepository;
    }

    @Override
    public final void onViewAttached(final Object viewObject) {
        final PinView view = (PinView) viewObject;
        addDetachDisposable(pinRepository.observePin()
                .subscribe(new CallbackDispatcher(9, view)));
    }

    public interface PinView {
        void close();
    }
}
