/*
 * Produces a Boolean stream for received alerts from two inputs: the stolen-status change stream
 * of the security view model, and the alert use case's own stream. Each call to getMaybe builds a
 * new chain. Each input gets its own w_2 stage with its own callback object, and the two stages
 * are joined through io.reactivex.i.y.
 */
package app.main2;

import app.remote2.RxCallbacks;

@cg.b_2
public final class GuardianAlertReceivedSource extends app.loader.LoaderManager {
    public final app.stolen.StolenStatusViewModel vehicleSecurityRepository;
    public final app.jalvano.PelteVoActiveUseCase guardianAlertReceivedUseCase;

    public GuardianAlertReceivedSource(app.stolen.StolenStatusViewModel vehicleSecurityRepository, app.jalvano.PelteVoActiveUseCase guardianAlertReceivedUseCase) {
        rg.i.e(vehicleSecurityRepository, "vehicleSecurityRepository");
        rg.i.e(guardianAlertReceivedUseCase, "guardianAlertReceivedUseCase");
        this.vehicleSecurityRepository = vehicleSecurityRepository;
        this.guardianAlertReceivedUseCase = guardianAlertReceivedUseCase;
    }

    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        io.reactivex.internal.operators.observable.m_2 stolenStatus = this.vehicleSecurityRepository.stolenStatusChanges.p();
        RxCallbacks rxCallbacks = new RxCallbacks(18);

        io.reactivex.internal.operators.observable.w_2 map = new io.reactivex.internal.operators.observable.w_2<>(stolenStatus, rxCallbacks);

        // The use case stream passes through io.reactivex.i.of and then gets BooleanPredicate(22)
        // in its own w_2 stage, mirroring the status branch above.
        io.reactivex.i pelteVoAlertReceivedFromSocket = io.reactivex.i.of(this.guardianAlertReceivedUseCase.getMaybe());
        app.mapping.BooleanPredicate booleanPredicate = new app.mapping.BooleanPredicate(22);

        io.reactivex.i merged = io.reactivex.i.y(map, new io.reactivex.internal.operators.observable.w_2<>(pelteVoAlertReceivedFromSocket, booleanPredicate));
        rg.i.d(merged, "merge(\n            vehic\u2026 .filter { it }\n        )");
        return merged;
    }
}
