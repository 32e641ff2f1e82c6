/*
 * Routes each value an Rx stream emits to one ToggleView method, picked by the kind fixed at
 * construction. The value is cast to that method's parameter type, so a stream must be paired with
 * the matching kind or a ClassCastException follows.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.params.BiometricSignInParameters;
import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters;

import io.reactivex.functions.Consumer;

public final class BiometricParamsConsumer implements Consumer {
    public final int kind;
    public final ToggleView view;

    public BiometricParamsConsumer(ToggleView toggleView, int i) {
        this.kind = i;
        this.view = toggleView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.view.updateBiometricSignIn((BiometricSignInParameters) obj);
                return;
            case 1:
                this.view.updateGuardianAlarm((GuardianAlarmParameters) obj);
                return;
            // Any kind other than 0 or 1, negative ones included, lands here and unboxes a
            // Boolean.
            default:
                this.view.setSecureModeEnabled(((Boolean) obj).booleanValue());
                return;
        }
    }
}
