/*
 * Reacts to presenter events in two ways chosen by variant: 0 applies a newly picked DayRange to
 * the presenter and view, and any other value records a share event and opens the share screen.
 */
package app.journeys;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import io.reactivex.functions.Consumer;

public final class JourneysPresenterConsumer implements Consumer {
    public final int variant;
    public final JourneysPresenter presenter;
    public final JourneysPresenter.JourneysView2 view;

    public JourneysPresenterConsumer(JourneysPresenter journeysPresenter, JourneysPresenter.JourneysView2 journeysView2, int variant) {
        this.variant = variant;
        this.presenter = journeysPresenter;
        this.view = journeysView2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                JourneysPresenter journeysPresenter = this.presenter;
                JourneysPresenter.JourneysView2 journeysView2 = this.view;
                JourneyStore.DayRange dayRange = (JourneyStore.DayRange) obj;
                // Filtering is on only for ranges other than today, and only those are shown on
                // the view; for today, filtering is off and showDayRange is skipped.
                journeysPresenter.selectedItem = dayRange;
                journeysPresenter.filtering = !dayRange.isToday();
                if (!dayRange.isToday()) {
                    journeysView2.showDayRange(dayRange);
                }
                // The cursor reset and cleared selection run for every range, today included, so
                // paging restarts from 0 after each choice.
                journeysPresenter.pageCursor = 0L;
                journeysView2.clearSelection();
                return;
            default:
                JourneysPresenter journeysPresenter2 = this.presenter;
                JourneysPresenter.JourneysView2 journeysView22 = this.view;
                // The event is tracked before the share screen is shown.
                journeysPresenter2.clock.track(Event.SHARE_JOURNEYS);
                journeysView22.showShareJourneys();
                return;
        }
    }
}
