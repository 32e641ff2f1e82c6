/*
 * Builds a Boolean stream that starts from the availability stream of PelteVoAvailabilityUseCase.
 * That stream is wrapped in w_2 with MultiFunctionAdapter(21). It then goes through two s steps,
 * given ActionHandler(9) and CallbackDispatcher(10) in that order. Both steps are handed this
 * instance, whose public fields hold the repository, the alert state source and the feature use
 * case. This class reads none of those three fields itself.
 */
package app.jalvano;

import app.alarm.ui.AlertStateSource;
import app.core.CallbackDispatcher;
import app.loader.LoaderManager;
import app.provider.ActionHandler;
import app.remote2.MultiFunctionAdapter;

import cg.Injectable;

import jalvano.PelteVoRepository;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.w_2;

import rg.i;

@Injectable
public final class PelteVoActiveUseCase extends LoaderManager {

    public final PelteVoAvailabilityUseCase availabilityUseCase;
    public final PelteVoRepository repository;
    public final AlertStateSource modeUseCase;
    public final PelteVoFeatureUseCase toggleUseCase;

    public PelteVoActiveUseCase(
            AlertStateSource pelteVoUseCase,
            PelteVoRepository pelteVoRepository,
            PelteVoAvailabilityUseCase pelteVoAvailabilityUseCase,
            PelteVoFeatureUseCase guardianToggleUseCase
    ) {

        super();

        // Each dependency is passed to i.e with its parameter name before it is stored.
        i.e(pelteVoAvailabilityUseCase, "pelteVoAvailabilityUseCase");
        i.e(pelteVoRepository, "pelteVoRepository");
        i.e(pelteVoUseCase, "pelteVoUseCase");
        i.e(guardianToggleUseCase, "guardianToggleUseCase");

        this.availabilityUseCase = pelteVoAvailabilityUseCase;
        this.repository = pelteVoRepository;
        this.modeUseCase = pelteVoUseCase;
        this.toggleUseCase = guardianToggleUseCase;
    }

    @Override
    public final Observable<Boolean> getMaybe() {
        return new w_2<>(availabilityUseCase.getMaybe(), new MultiFunctionAdapter(21))
                .s(new ActionHandler(9, this))
                .s(new CallbackDispatcher(10, this));
    }
}
