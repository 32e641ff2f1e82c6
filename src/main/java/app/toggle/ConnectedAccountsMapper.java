/*
 * Turns a request key into a toggle fetch for the held ToggleRepository. Kinds 0 to 2 each take a
 * ToggleScope, call one service fetch, attach an error handler and add a consumer that pushes the
 * result into manager.converter. Kind 0 is connected accounts, kind 1 is FOH and kind 2 is
 * firmware remote versions. Every other kind takes UserGroups instead.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;
import com.prireto.jaguar.api.toggle.UserGroups;
import app.mapping.ResultMapper;
import app.repository.ResponseMapper;
import analytics.DispatchFunction;
import io.reactivex.functions.Function;

public final class ConnectedAccountsMapper implements Function {
    public final ToggleRepository manager;
    public final int kind;

    public ConnectedAccountsMapper(ToggleRepository manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        ToggleRepository manager = this.manager;
        switch (i) {
            case 0:
                ToggleScope state = (ToggleScope) obj;
                io.reactivex.internal.operators.single.f_2 connectedAccountsSingle = manager.service.fetchConnectedAccountsToggle(state);
                // The error handler comes from createFetchTask and is keyed by the feature and the
                // same scope as the request.
                ResponseMapper responseMapper = manager.createFetchTask(FeatureToggle.CONNECTED_ACCOUNTS, (ToggleScope) state);
                // Throws NullPointerException here if the service returned null, before any
                // wrapping.
                connectedAccountsSingle.getClass();
                return new io.reactivex.internal.operators.single.h_2<>(new io.reactivex.internal.operators.single.s_2<>(connectedAccountsSingle, responseMapper), new ToggleStatusConsumer(manager.converter, 1));
            case 1:
                io.reactivex.internal.operators.single.f_2 fohSingle = manager.service.fetchFohToggle((ToggleScope) obj);
                ResponseMapper responseMapper2 = manager.createFetchTask(FeatureToggle.FOH, (ToggleScope) obj);
                fohSingle.getClass();
                return new io.reactivex.internal.operators.single.h_2<>(new io.reactivex.internal.operators.single.s_2<>(fohSingle, responseMapper2), new ToggleConsumer(manager.converter, 0));
            case 2:
                ToggleScope state2 = (ToggleScope) obj;
                // Unlike kinds 0 and 1, errors here go through FirmwareToggleErrorMapper kind 0,
                // so a failure for a specific scope is retried with the generic scope. The result
                // then passes DispatchFunction 6 before ToggleListConsumer kind 1 receives it.
                return new io.reactivex.internal.operators.single.h_2<>(new io.reactivex.internal.operators.single.p_2<>(new io.reactivex.internal.operators.single.s_2<>(manager.service.fetchFirmwareRemoteVersions(state2), new FirmwareToggleErrorMapper(manager, state2, 0)), new DispatchFunction(6)), new ToggleListConsumer(manager.converter, 1));
            default:
                // Reads the sign-in state (manager.store) instead of the service, mapped through
                // ResultMapper kind 4 for the given UserGroups.
                return manager.store.getSignedInObservable().K(new ResultMapper(4, manager, (UserGroups) obj));
        }
    }
}
