package journeyflow;

import app.ui.NetworkUnavailableException;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

import io.reactivex.internal.operators.observable.r0_2;

/**
 * Grouped error-resume function; kind 3 ends a failed journey load: the view shows the offline
 * state for a lost connection and the failure alert otherwise, and the presenter records ERROR.
 * Offline, the load starts again once the phone is online; otherwise the stream stays open without
 * further items.
 */
public final class LoadTerminateAction implements io.reactivex.functions.m_2 {
    public final int kind;
    public final JourneysPresenter presenter;
    public final JourneysPresenter.JourneysView2 view;

    public LoadTerminateAction(int kind, JourneysPresenter presenter, JourneysPresenter.JourneysView2 view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default: {
                Throwable throwable = (Throwable) obj;
                this.view.stopRefreshing();
                if (throwable instanceof NetworkUnavailableException) {
                    this.view.showOfflineState();
                } else {
                    // showList shows the journey failure alert.
                    this.view.showList();
                }
                this.view.setLoadingState(this.presenter.loadingState = JourneysPresenter.LoadingState.ERROR);
                if (throwable instanceof NetworkUnavailableException) {
                    // Offline: the journeys load again once the phone is back online.
                    JourneysPresenter presenter = this.presenter;
                    JourneysPresenter.JourneysView2 view = this.view;
                    return presenter.mapProviderSwitcher.observeNetworkStatus().filter(online -> online).take(1)
                            .flatMap(online -> {
                                presenter.pageCursor = 0L;
                                return presenter.createJourneyLoad(view, false);
                            });
                }
                return r0_2.a;
            }
        }
    }
}
