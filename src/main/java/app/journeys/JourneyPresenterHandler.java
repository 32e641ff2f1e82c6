package app.journeys;

import app.ui.NetworkUnavailableException;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

import app.journeys.filter.JourneysFilterPresenter;

/**
 * A consumer driving the journeys screen by kind. Kind 0 starts a new load for today's range. Any
 * other kind treats its input as a Throwable and restores the list after a failure.
 */
public final class JourneyPresenterHandler implements io.reactivex.functions.f_2 {
    public final JourneysPresenter.JourneysView2 view;
    public final JourneysPresenter presenter;
    public final int kind;

    public JourneyPresenterHandler(JourneysPresenter presenter, JourneysPresenter.JourneysView2 view, int el) {
        this.kind = el;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void g(Object obj) {
        switch (kind) {
            case 0:
            {
                // The range from clock.todayStart() to the current time is pushed before the empty
                // state is shown and loadJourneys starts. The disposable that loadJourneys returns
                // is handed to addDetachDisposable.
                this.presenter.model.dayRange.onNext(new JourneyStore.CurrentDayRange(JourneysFilterPresenter.clock.todayStart(), System.currentTimeMillis()));
                this.view.showEmptyState();
                JourneysPresenter journeysPresenter = this.presenter;
                journeysPresenter.addDetachDisposable(journeysPresenter.loadJourneys(this.view));
                return;
            }
            default:
            {
                // Every throwable re-enables the list, stops refreshing and clears the selection.
                // Only NetworkUnavailableException also zeroes pageCursor, resets the view and
                // shows the offline state.
                Throwable throwable = (Throwable) obj;
                // Without a connection the list restarts from the beginning
                if (throwable instanceof NetworkUnavailableException) {
                    this.presenter.pageCursor = 0L;
                    this.view.resetState();
                    this.view.showOfflineState();
                }
                this.view.setRecyclerViewEnabled(true);
                this.view.stopRefreshing();
                this.presenter.model.selectJourney(null);
                return;
            }
        }
    }
}
