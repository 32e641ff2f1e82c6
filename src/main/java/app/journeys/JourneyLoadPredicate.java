/*
 * Decides whether a journeys selection may proceed, using the presenter's paging cursor and a
 * force-reload flag fixed when the object is built. JourneysLoadFunction pairs it with the
 * presenter's selectionSubject.
 */
package app.journeys;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

import io.reactivex.functions.n_2;

public final class JourneyLoadPredicate implements n_2 {
    public final JourneysPresenter presenter;
    public final boolean forceReload;

    public JourneyLoadPredicate(JourneysPresenter journeysPresenter, boolean forceReload) {
        this.presenter = journeysPresenter;
        this.forceReload = forceReload;
    }

    @Override
    public final boolean test(Object obj) {
        boolean firstPage;
        JourneysPresenter journeysPresenter = this.presenter;
        boolean forceReload = this.forceReload;
        long cursor = journeysPresenter.pageCursor;
        if (cursor == 0) {
            firstPage = true;
        } else {
            firstPage = false;
        }
        if (firstPage) {
            return true;
        }
        return forceReload;
    }
}
