package app.journeys;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

/**
 * A consumer acting on the journeys view by kind. Kind 0 takes a Boolean and, when it is false,
 * stops refreshing and clears the model's selected journey. Any other kind marks loading.
 */
public final class JourneyLoadingHandler implements io.reactivex.functions.f_2 {
    public final JourneysPresenter.JourneysView2 view;
    public final JourneysPresenter presenter;
    public final int kind;

    public JourneyLoadingHandler(JourneysPresenter presenter, JourneysPresenter.JourneysView2 view, int el) {
        this.kind = el;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void g(Object obj) {
        switch (kind) {
            case 0:
            {
                Boolean bool = (Boolean) obj;
                // A true value leaves the view and the selection unchanged.
                if (!bool) {
                    this.view.stopRefreshing();
                    this.presenter.model.selectJourney(null);
                }
                return;
            }
            default:
            {
                // The assignment and the view call share one value, so presenter.loadingState and
                // the view's state both become LOADING together.
                this.view.setLoadingState(this.presenter.loadingState = JourneysPresenter.LoadingState.LOADING);
                return;
            }
        }
    }
}
