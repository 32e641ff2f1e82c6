/*
 * A mapping function that ignores its input and returns the presenter's createJourneyLoad result
 * for the stored view, with true as the second argument.
 */
package app.journeys;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

public final class JourneyDetailsMapper implements io.reactivex.functions.m_2 {
    public final JourneysPresenter.JourneysView2 view;
    public final JourneysPresenter presenter;
    public final int kind;

    public JourneyDetailsMapper(JourneysPresenter presenter, JourneysPresenter.JourneysView2 view, int el) {
        this.kind = el;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 0 and every other kind run the same call, so the kind value does not change the
        // result.
        switch (kind) {
            case 0:
            {
                return this.presenter.createJourneyLoad(this.view, true);
            }
            default:
            {
                return this.presenter.createJourneyLoad(this.view, true);
            }
        }
    }
}
