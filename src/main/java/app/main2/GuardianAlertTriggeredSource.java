/*
 * Builds the alert state from two sources: the observed stolen status and the alert-enabled use
 * case stream. Both go to io.reactivex.i.f together with CombinedResultFunction(14), which
 * produces the emitted StolenAlertState. The order of the two sources fixes which of them that
 * function receives first.
 */
package app.main2;

@cg.b_2
public final class GuardianAlertTriggeredSource extends app.loader.LoaderManager {
    public final app.stolen.StolenStatusViewModel vehicleSecurityRepository;
    public final app.jalvano.PelteVoEnabledUseCase guardianAlertTriggeredUseCase;

    public GuardianAlertTriggeredSource(app.stolen.StolenStatusViewModel vehicleSecurityRepository, app.jalvano.PelteVoEnabledUseCase guardianAlertTriggeredUseCase) {
        rg.i.e(vehicleSecurityRepository, "vehicleSecurityRepository");
        rg.i.e(guardianAlertTriggeredUseCase, "guardianAlertTriggeredUseCase");
        this.vehicleSecurityRepository = vehicleSecurityRepository;
        this.guardianAlertTriggeredUseCase = guardianAlertTriggeredUseCase;
    }

    @Override
    public final io.reactivex.i<app.appinfo.StolenAlertState> getMaybe() {
       io.reactivex.i combined = io.reactivex.i.f(
               this.vehicleSecurityRepository.observeStolenStatus(),
               this.guardianAlertTriggeredUseCase.getMaybe(),
               new app.vehicle2.CombinedResultFunction(14)
       );
       rg.i.d(combined, "combineLatest(vehicleSec\u2026)\n            }\n        )");
       return combined;
    }
}
