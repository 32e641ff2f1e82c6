package app.journeys;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

/**
 * A predicate on presenter state that ignores the tested value. Kind 0 passes while the model has
 * no selected item. Any other kind passes only while loadingState is ERROR.
 */
public final class JourneyLoadFilter implements io.reactivex.functions.n_2 {
    public final JourneysPresenter presenter;
    public final int kind;

    public JourneyLoadFilter(JourneysPresenter presenter, int el) {
        this.kind = el;
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 0:
            {
                return this.presenter.model.selectedItem == null;
            }
            default:
            {
                return this.presenter.loadingState == JourneysPresenter.LoadingState.ERROR;
            }
        }
    }
}
