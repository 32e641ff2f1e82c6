package journeyflow;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

/**
 * Grouped predicate over retry clicks; kind 4 lets a click through only when no journey load is
 * running.
 */
public final class RetryFunction implements io.reactivex.functions.n_2 {
    public final int kind;
    public final JourneysPresenter presenter;

    public RetryFunction(int kind, JourneysPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            default:
                return !JourneysPresenter.LoadingState.isLoading(this.presenter.loadingState);
        }
    }
}
