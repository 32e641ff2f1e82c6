/*
 * Callback for a PinScreen whose kind picks the action. Kind 0 casts the value to String and
 * clears the pin display, and any other kind casts it to Boolean and calls onProgressReady.
 */
package app.biometrics3;

import com.prireto.jaguar.feature.pin.PinPresenter.PinScreen;

// Consumer for the pin screen; kind selects the action.
public final class PinTokenConsumer implements io.reactivex.functions.f_2 {
    public final int kind;
    public final PinScreen target;

    public PinTokenConsumer(PinScreen target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void g(Object value) {
        switch (kind) {
            case 0: {
                // The value is only cast, never read, so null passes and a value of the wrong type
                // throws ClassCastException.
                String pin = (String) value;
                target.clearPinDisplay();
                break;
            }
            default: {
                Boolean hasPin = (Boolean) value;
                target.onProgressReady();
                break;
            }
        }
    }
}
