package loaders;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

import jalvano.AuthorizedAction;

import org.joda.time.DateTime;

/**
 * Grouped function; for each selected vehicle, kind 1 loads that vehicle's journeys between start
 * and end through an authorised request (AuthorizedAction's journey-range branch).
 */
public final class JourneyRangeLoader implements io.reactivex.functions.m_2 {
    public final JourneysPresenter presenter;
    public final DateTime start;
    public final DateTime end;
    public final int kind;

    public JourneyRangeLoader(JourneysPresenter presenter, DateTime start, DateTime end, int kind) {
        this.presenter = presenter;
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                return this.presenter.journeyRepository.callAuthorized(new AuthorizedAction(this.presenter, this.start, this.end, 2));
        }
    }
}
