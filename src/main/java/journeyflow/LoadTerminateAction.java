package journeyflow;

import app.ui.NetworkUnavailableException;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

import io.reactivex.internal.operators.observable.r0_2;

/**
 * Grouped error-resume function; kind 3 ends a failed journey load: the view shows the offline
 * state for a lost connection and the failure alert otherwise, the presenter records ERROR, and the
 * stream then stays open without further items.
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
                return r0_2.a;
            }
        }
    }
}
