/*
 * Callback whose kind picks one of two actions on PinRepository. Kind 0, the one PinRepository
 * builds, calls clear for each Boolean it receives, and any other kind pushes TRUE into
 * hasPinValue for each String.
 */
package app.biometrics3;

// Consumer used by PinRepository; kind selects the action.
public final class PinResetConsumer implements io.reactivex.functions.f_2 {
    public final int kind;
    public final PinRepository repository;

    public PinResetConsumer(PinRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void g(Object value) {
        switch (kind) {
            case 0: {
                // A non-Boolean value throws ClassCastException here before clear runs; null
                // passes the cast.
                Boolean expired = (Boolean) value;
                repository.clear();
                break;
            }
            default: {
                String pin = (String) value;
                repository.hasPinValue.onNext(Boolean.TRUE);
                break;
            }
        }
    }
}
