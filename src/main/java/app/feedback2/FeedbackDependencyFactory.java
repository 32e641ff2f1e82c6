/*
 * Builds one of four objects on each get() from two cg.a_2 providers, chosen by kind: 0 gives
 * FeedbackPresenter2, 1 RefreshStatusUseCase, 2 AuthFeatureToggleUseCase, and any other value
 * PelteVoFeatureUseCase. Every call constructs a new instance and reads first before second.
 */
package app.feedback2;

import app.auth.AuthSession;
import app.jalvano.PelteVoAvailabilityUseCase;
import app.jalvano.PelteVoFeatureUseCase;
import app.mapping.VehicleSubscriptionManager;
import app.main2.RefreshStatusUseCase;
import app.remote2.VehicleHealthPresenter;
import app.toggle.VehicleStreams;
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase;
import inject.ScopedProvider;
import app.main2.AuthFeatureToggleUseCase;

public final class FeedbackDependencyFactory implements ScopedProvider {

    /**
     * Set once at construction; it decides which object get() builds and so which types the two
     * providers must yield.
     */
    public final int kind;
    public final cg.a_2 first;
    public final cg.a_2 second;

    public FeedbackDependencyFactory(cg.a_2 first, cg.a_2 second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // This local shadows the field of the same name, which is why each branch reads the field
        // as this.second.
        Object second;

        // Any kind other than 0, 1 or 2 builds PelteVoFeatureUseCase; no kind value is
        // rejected.
        switch (kind) {
            case 0:
                // The casts are only checked when get() runs, so a provider of the wrong type
                // throws ClassCastException here rather than at construction; for kind 0 the types
                // match what SendFeedbackUseCaseProvider and SchedulerProvider return.
                SendFeedbackUseCase sendFeedbackUseCase = (SendFeedbackUseCase) first.get();
                io.reactivex.n_2 scheduler = (io.reactivex.n_2) this.second.get();
                second = new FeedbackPresenter2(sendFeedbackUseCase, scheduler);
                break;
            case 1:
                VehicleHealthPresenter vehicleHealthPresenter = (VehicleHealthPresenter) first.get();
                VehicleSubscriptionManager vehicleSubscriptionManager = (VehicleSubscriptionManager) this.second.get();
                second = new RefreshStatusUseCase(vehicleHealthPresenter, vehicleSubscriptionManager);
                break;
            case 2:
                AuthSession authSession = (AuthSession) first.get();
                VehicleStreams vehicleStreams = (VehicleStreams) this.second.get();
                second = new AuthFeatureToggleUseCase(authSession, vehicleStreams);
                break;
            default:
                PelteVoAvailabilityUseCase pelteVoAvailabilityUseCase = (PelteVoAvailabilityUseCase) first.get();
                VehicleStreams vehicleStreams2 = (VehicleStreams) this.second.get();
                second = new PelteVoFeatureUseCase(pelteVoAvailabilityUseCase, vehicleStreams2);
                break;
        }

        return second;
    }
}
