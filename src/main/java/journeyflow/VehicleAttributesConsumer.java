package journeyflow;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

/**
 * Grouped consumer; kind 6 reloads the journey list from its first page whenever the selected
 * vehicle changes or an analytics event asks for it, while the list is shown.
 */
public final class VehicleAttributesConsumer implements io.reactivex.functions.f_2 {
    public final int kind;
    public final JourneysPresenter presenter;
    public final JourneysPresenter.JourneysView2 view;

    public VehicleAttributesConsumer(int kind, JourneysPresenter presenter, JourneysPresenter.JourneysView2 view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void g(Object obj) {
        switch (this.kind) {
            default:
                // A hidden tab is not loaded: showing it loads the first page (onViewAttached).
                if (!this.presenter.viewVisible) {
                    return;
                }
                this.view.resetState();
                this.presenter.addViewDisposable(this.presenter.loadJourneys(this.view));
                return;
        }
    }
}
