/*
 * Serves one of several dependencies through a single get method. The kind fixed at construction
 * picks which class to build, and the one wrapped provider supplies that class's only constructor
 * argument, cast to the type the chosen branch expects. Each call asks the provider again, so
 * results are never shared between calls. An unmatched kind is not rejected when the object is
 * built; it fails only when get runs.
 */
package app.solvonix;

import app.cac.CacActiveUseCase;
import app.cac.CacServiceStateUseCase;
import app.cac.CacStatusSwitch;
import app.cac.CacStatusUseCase;

import com.google.gson.Gson;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.Scheduler;

import app.main2.BatteryLevelState;
import app.main2.PrivacyConsentUseCase;

import app.remote2.ProvisioningRemoteService;

import app.recommendation.RecommendationsPresenter;

public final class ServiceProvider implements bg.b_2 {
    /**
     * Branch selector for get; the constructor does not check it, so a bad value surfaces later as
     * an IllegalArgumentException.
     */
    public final int kind;
    /**
     * Untyped provider: what it returns must match the cast in the branch that kind selects, or
     * get throws ClassCastException.
     */
    public final cg.a_2 provider;

    public ServiceProvider(cg.a_2 provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    // The kind selects which dependency is built from the single provider.
    @Override
    public final Object get() {
        // Kinds 0 and 2 to 7 are matched explicitly. Each call builds a new instance.
        switch (this.kind) {
            case 0: {
                Gson gson = (Gson) this.provider.get();
                return new WauaStatusMapper(gson);
            }
            case 2: {
                Scheduler scheduler = (Scheduler) this.provider.get();
                return new RecommendationsPresenter(scheduler);
            }
            case 3: {
                PrivacyPolicyRepository privacyPolicyRepository = (PrivacyPolicyRepository) this.provider.get();
                return new PrivacyConsentUseCase(privacyPolicyRepository);
            }
            case 4: {
                VehicleRepository repository = (VehicleRepository) this.provider.get();
                return new BatteryLevelState(repository);
            }
            case 5: {
                CacViewModel cacViewModel = (CacViewModel) this.provider.get();
                return new CacServiceStateUseCase(cacViewModel);
            }
            case 6: {
                CacStatusUseCase cacStatusUseCase = (CacStatusUseCase) this.provider.get();
                return new CacStatusSwitch(cacStatusUseCase);
            }
            case 7: {
                CacStatusUseCase cacStatusUseCase = (CacStatusUseCase) this.provider.get();
                return new CacActiveUseCase(cacStatusUseCase);
            }
            // No caller selects kind 1 or any other kind; their classes exist nowhere.
            default:
                // The message carries the offending kind so the wrong wiring can be found.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
