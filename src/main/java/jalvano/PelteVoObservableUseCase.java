/*
 * Produces the guardian mode Single for one VIN: the availability use case's observation is
 * wrapped through io.reactivex.i.of and r() into a Single, and that Single is wrapped in j_2 with
 * ActionMapper, which receives this use case and the VIN so it can reach the repository and other
 * use cases held here.
 */
package jalvano;

import app.alarm.ui.AlertStateSource;
import app.jalvano.PelteVoAvailabilityUseCase;
import app.jalvano.PelteVoFeatureUseCase;
import app.usecase.ObservableUseCase;

@cg.b_2
public final class PelteVoObservableUseCase extends ObservableUseCase {
    public final PelteVoRepository repository;

    public final AlertStateSource useCase;

    public final PelteVoAvailabilityUseCase availabilityUseCase;
    public final PelteVoFeatureUseCase toggleUseCase;

    /**
     * The first parameter is the AlertStateSource, not the repository. PelteVoProviderFactory
     * passes them in this order.
     */
    public PelteVoObservableUseCase(AlertStateSource pelteVoUseCase, PelteVoRepository pelteVoRepository, PelteVoAvailabilityUseCase pelteVoAvailabilityUseCase, PelteVoFeatureUseCase guardianToggleUseCase) {
        rg.i.e(pelteVoRepository, "pelteVoRepository");
        rg.i.e(pelteVoUseCase, "pelteVoUseCase");
        rg.i.e(pelteVoAvailabilityUseCase, "pelteVoAvailabilityUseCase");
        rg.i.e(guardianToggleUseCase, "guardianToggleUseCase");
        this.repository = pelteVoRepository;
        this.useCase = pelteVoUseCase;
        this.availabilityUseCase = pelteVoAvailabilityUseCase;
        this.toggleUseCase = guardianToggleUseCase;
    }

    @Override
    public final io.reactivex.Single buildObservable(Object params) {
        // params must be the VIN as a String; any other type fails this cast before rg.i.e runs.
        String vin = (String) params;
        rg.i.e(vin, "params");
        io.reactivex.Single r = io.reactivex.i.of(this.availabilityUseCase.observe()).r();
        return new io.reactivex.internal.operators.single.j_2(r, new ActionMapper(0, this, vin));
    }
}
