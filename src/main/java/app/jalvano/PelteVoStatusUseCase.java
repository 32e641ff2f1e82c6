/*
 * Turns the PelteVoFeature stream of PelteVoFeatureUseCase into a PelteVoStatus stream. Each
 * feature value goes through flatMap with ActionHandler(10, this). That handler is given this
 * instance, whose fields hold the repository and the alert state source.
 */
package app.jalvano;

import app.alarm.ui.AlertStateSource;
import app.loader.LoaderManager;
import app.provider.ActionHandler;

import cg.Injectable;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;

import jalvano.PelteVoRepository;

import io.reactivex.Observable;

import rg.i;

@Injectable
public final class PelteVoStatusUseCase extends LoaderManager {

    public final PelteVoRepository repository;
    public final AlertStateSource modeUseCase;
    public final PelteVoFeatureUseCase toggleVisibilityUseCase;

    public PelteVoStatusUseCase(
            PelteVoRepository pelteVoRepository,
            AlertStateSource pelteVoUseCase,
            PelteVoFeatureUseCase pelteVoToggleVisibilityUseCase
    ) {

        super();

        i.e(pelteVoRepository, "pelteVoRepository");
        i.e(pelteVoUseCase, "pelteVoUseCase");
        i.e(pelteVoToggleVisibilityUseCase, "pelteVoToggleVisibilityUseCase");

        this.repository = pelteVoRepository;
        this.modeUseCase = pelteVoUseCase;
        this.toggleVisibilityUseCase = pelteVoToggleVisibilityUseCase;
    }

    @Override
    public final Observable<PelteVoStatus> getMaybe() {
        // Unlike switchMap, flatMap keeps the inner streams of earlier feature values subscribed,
        // so their outputs can interleave with those of later values.
        return this.toggleVisibilityUseCase.getMaybe()
                .flatMap(new ActionHandler(10, this));
    }
}
