/*
 * Derives a Boolean stream from the availability stream by switchMap with ReactiveLambda(9, this).
 * Because it is switchMap, each new availability value drops the stream built for the previous
 * value, so only the latest one drives the output. The lambda receives this instance, whose public
 * fields hold the repository, the alert state source and the feature use case.
 */
package app.jalvano;

import app.alarm.ui.AlertStateSource;
import app.dranovo.ReactiveLambda;
import app.loader.LoaderManager;

import cg.Injectable;

import jalvano.PelteVoRepository;

import io.reactivex.Observable;

import rg.i;

@Injectable
public final class PelteVoEnabledUseCase extends LoaderManager {

    public final PelteVoAvailabilityUseCase availabilityUseCase;
    public final PelteVoRepository repository;
    public final AlertStateSource modeUseCase;
    public final PelteVoFeatureUseCase toggleUseCase;

    public PelteVoEnabledUseCase(
            AlertStateSource pelteVoUseCase,
            PelteVoRepository pelteVoRepository,
            PelteVoAvailabilityUseCase pelteVoAvailabilityUseCase,
            PelteVoFeatureUseCase guardianToggleUseCase
    ) {

        super();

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
        // ReactiveLambda is cast to the raw RxJava Function type so that switchMap takes it as its
        // mapper.
        return availabilityUseCase.getMaybe()
                .switchMap((io.reactivex.functions.Function) new ReactiveLambda(9, this));
    }
}
