package app.mapping;

import app.biometrics3.PinRepository;

import io.reactivex.functions.Consumer;

/**
 * After a successful PIN change, a pin kept in memory is replaced by the new one.
 */
public final class ChainFunctions implements Consumer<Object> {
    public final int kind;
    public final PinRepository repository;
    public final String pin;

    public ChainFunctions(int kind, PinRepository repository, String pin) {
        this.kind = kind;
        this.repository = repository;
        this.pin = pin;
    }

    @Override
    public final void accept(Object result) {
        if (repository.hasPin()) {
            repository.pinValue.onNext(pin);
        }
    }
}
