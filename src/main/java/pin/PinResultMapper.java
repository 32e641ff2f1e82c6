package pin;

import app.biometrics3.PinRepository;

import io.reactivex.functions.Function;

/**
 * Grouped mapping Function over a PIN check; the case number picks the body and request is the
 * PIN request it was built with.
 */
public final class PinResultMapper implements Function<Object, Object> {
    public final int kind;
    public final Object request;

    public PinResultMapper(int kind, Object request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 22:
                // The backend issued a service token for the PIN, so the PIN is valid and is the
                // result.
                return ((PinRepository.PinAuthRequest) request).authentication.getPin();
            default:
                throw new IllegalStateException("PinResultMapper kind " + kind);
        }
    }
}
