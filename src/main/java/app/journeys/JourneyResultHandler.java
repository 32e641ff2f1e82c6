package app.journeys;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

import java.util.List;

/**
 * A consumer that renders journey results and sets the presenter's loadingState from page size.
 * Kind 0 takes a whole JourneyItemsState: it resets the view, then shows either an empty state or
 * the items. Any other kind takes a List of further items and appends it. Both use one rule: fewer
 * than 20 items give COMPLETE, or COMPLETE_FILTER while filtering, and 20 or more give IDLE.
 */
public final class JourneyResultHandler implements io.reactivex.functions.f_2 {
    public final JourneysPresenter.JourneysView2 view;
    public final JourneysPresenter presenter;
    public final int kind;

    public JourneyResultHandler(JourneysPresenter presenter, JourneysPresenter.JourneysView2 view, int el) {
        this.kind = el;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void g(Object obj) {
        switch (kind) {
            case 0:
            {
                JourneysPresenter.JourneyItemsState itemsState = (JourneysPresenter.JourneyItemsState) obj;
                this.view.resetState();
                // An empty result shows the no-filter-results state while filtering, and otherwise
                // the state built from emptyStateInfo. loadingState is left unchanged on this
                // path.
                if (itemsState.items.isEmpty()) {
                    this.view.setJourneysVisible(false);
                    if (this.presenter.filtering) {
                        this.view.showNoFilterResults();
                    } else {
                        this.view.showNoJourneys(itemsState.emptyStateInfo);
                    }
                } else {
                    this.view.setJourneysVisible(true);
                    // showJourneys receives the loadingState from before this update. The new
                    // value reaches the view only through setLoadingState below.
                    this.view.showJourneys(itemsState.items, this.presenter.loadingState);
                    JourneysPresenter.LoadingState loadingState;
                    // Fewer than a full page of 20 means there is nothing more to load
                    if (itemsState.items.size() < 20) {
                        if (!this.presenter.filtering) {
                            loadingState = JourneysPresenter.LoadingState.COMPLETE;
                        } else {
                            loadingState = JourneysPresenter.LoadingState.COMPLETE_FILTER;
                        }
                    } else {
                        loadingState = JourneysPresenter.LoadingState.IDLE;
                    }
                    this.presenter.loadingState = loadingState;
                    this.view.setLoadingState(loadingState);
                }
                return;
            }
            default:
            {
                List list = (List) obj;
                JourneysPresenter.LoadingState loadingState;
                // This uses the same 20-item rule as kind 0, so an empty list gives COMPLETE or
                // COMPLETE_FILTER. The new state is stored on the presenter before appendJourneys
                // receives it.
                if (list.size() < 20) {
                    if (!this.presenter.filtering) {
                        loadingState = JourneysPresenter.LoadingState.COMPLETE;
                    } else {
                        loadingState = JourneysPresenter.LoadingState.COMPLETE_FILTER;
                    }
                } else {
                    loadingState = JourneysPresenter.LoadingState.IDLE;
                }
                this.presenter.loadingState = loadingState;
                this.view.appendJourneys(list, loadingState);
                return;
            }
        }
    }
}
