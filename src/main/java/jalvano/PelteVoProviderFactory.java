/*
 * Builds one of three objects from four injected providers, reading each provider once per get()
 * and casting its value to the constructor parameter for that slot. The same four slots carry
 * different types for each kind, so the providers must be wired to match the kind passed in.
 */
package jalvano;

import app.alarm.ui.AlertStateSource;
import app.jalvano.PelteVoAvailabilityUseCase;
import app.jalvano.PelteVoFeatureUseCase;
import app.cac.CacInhibitedReasonCombiner;
import app.cac.CacRunningClimateStatusUseCase;
import app.cac.CacSecurityStatusUseCase;
import app.cac.CacServiceStateUseCase;
import app.cac.CacStatusWithVehicleTypeUseCase;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.RemoteScreenRepository;

import com.google.gson.Gson;
import com.prireto.jaguar.api.remote.cac.CacSocketClient;

/**
 * kind chooses what get() builds: 0 builds the guardian mode use case, 1 builds CacSocketClient, and
 * any other value builds CacInhibitedReasonCombiner. Each provider must yield the type cast for
 * that kind. Every get() builds a new instance.
 */
public final class PelteVoProviderFactory implements bg.b_2 {

    public final int kind;
    public final cg.a_2 provider1;
    public final cg.a_2 provider2;
    public final cg.a_2 provider3;
    public final cg.a_2 provider4;

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                PelteVoRepository repository = (PelteVoRepository) provider1.get();
                AlertStateSource useCase = (AlertStateSource) provider2.get();
                PelteVoAvailabilityUseCase availabilityUseCase = (PelteVoAvailabilityUseCase) provider3.get();
                PelteVoFeatureUseCase toggleUseCase = (PelteVoFeatureUseCase) provider4.get();
                // provider1 supplies the repository and provider2 the AlertStateSource, but the
                // constructor takes the AlertStateSource first, so the first two values are
                // swapped here.
                return new PelteVoObservableUseCase(useCase, repository, availabilityUseCase, toggleUseCase);
            }
            case 1:
                return new CacSocketClient((RemoteScreenRepository) provider1.get(), (Gson) provider2.get(), (NetworkEventPublisher) provider3.get(), (io.reactivex.Scheduler) provider4.get());
            // Any kind other than 0 or 1, including negative values, lands here.
            default:
                return new CacInhibitedReasonCombiner((CacStatusWithVehicleTypeUseCase) provider1.get(), (CacSecurityStatusUseCase) provider2.get(), (CacServiceStateUseCase) provider3.get(), (CacRunningClimateStatusUseCase) provider4.get());

        }
    }
    /**
     * kind is stored without a check and read only in get(), so an unexpected value shows up there
     * as the default branch.
     */
    public PelteVoProviderFactory(cg.a_2 provider1, cg.a_2 provider2, cg.a_2 provider3, cg.a_2 provider4, int kind){
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }
}
