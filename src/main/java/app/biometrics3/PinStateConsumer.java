package app.biometrics3;

import com.prireto.jaguar.feature.pin.PinPresenter.PinScreen;

// Consumer for the pin screen; kind selects the action.
public final class PinStateConsumer implements io.reactivex.functions.f_2 {
    public final int kind;
    public final PinScreen target;

    public PinStateConsumer(PinScreen target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind 0 takes a Boolean: true (a PIN is known and the fingerprint offer still wanted) shows
     * the biometric helper in place of the pad, false hides it. A null value
     * throws NullPointerException on unboxing. Any other kind takes a String and clears the pin
     * display.
     */
    @Override
    public final void g(Object value) {
        switch (kind) {
            case 0: {
                Boolean hasPin = (Boolean) value;
                if (hasPin) {
                    target.showBiometricHelper();
                } else {
                    target.hideBiometricHelper();
                }
                break;
            }
            default: {
                String pin = (String) value;
                target.clearPinDisplay();
                break;
            }
        }
    }
}
