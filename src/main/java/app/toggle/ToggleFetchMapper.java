/*
 * Builds a toggle fetch for a ToggleScope from the held ToggleRepository. Kind 0 fetches Send to
 * Car and any other kind fetches the AUTH_FLOW toggle, and each result goes to a consumer that
 * targets manager.converter.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;

import io.reactivex.functions.Function;

public final class ToggleFetchMapper implements Function {
    public final ToggleRepository manager;
    public final int kind;

    public ToggleFetchMapper(ToggleRepository manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        ToggleRepository manager = this.manager;
        // The cast runs before the switch, so every kind rejects a non-scope input with
        // ClassCastException.
        ToggleScope toggleScope = (ToggleScope) obj;
        switch (i) {
            case 0:
                io.reactivex.internal.operators.single.f_2 sendToCarSingle = manager.service.fetchSendToCar(toggleScope);
                FirmwareToggleErrorMapper mapper = new FirmwareToggleErrorMapper(manager, toggleScope, 1);
                sendToCarSingle.getClass();
                // Failures are handled by FirmwareToggleErrorMapper kind 1, which logs under
                // SEND_TO_CAR and retries a specific scope with the generic one.
                return new io.reactivex.internal.operators.single.h_2<>(new io.reactivex.internal.operators.single.s_2<>(sendToCarSingle, mapper), new SendToCarConsumer(manager.converter, 0));
            default:
                return new io.reactivex.internal.operators.single.h_2<>(manager.fetchToggle(FeatureToggle.AUTH_FLOW, toggleScope, manager.source), new ToggleFlagConsumer(manager.converter, 0));
        }
    }
}
