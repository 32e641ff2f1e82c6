package app.journeys;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

/**
 * kind 0 sets swiping, kind 1 turns a Boolean into the list enabled flag, kind 2 resets the swipe
 * states on a delete request, and other kinds hide progress.
 */
public final class JourneyViewCallbacks implements io.reactivex.functions.f_2 {
    public final JourneysPresenter.JourneysView2 view;
    public final int kind;

    public JourneyViewCallbacks(JourneysPresenter.JourneysView2 view, int el) {
        this.kind = el;
        this.view = view;
    }

    @Override
    public void g(Object obj) {
        boolean swipingEnabled = true;
        switch (kind) {
            case 0:
            {
                ConnectionAndJourneyHolder connectionAndJourneyHolder = (ConnectionAndJourneyHolder) obj;
                JourneysPresenter.JourneysView2 journeysView2 = this.view;
                // Swiping only while connected and no journey is being deleted
                if (!connectionAndJourneyHolder.connectionStatus || connectionAndJourneyHolder.deletingJourneyOptional.value != null) {
                    swipingEnabled = false;
                }
                journeysView2.setSwipingEnabled(swipingEnabled);
                return;
            }
            case 1:
            {
                // The value is inverted: true disables the list and false enables it.
                this.view.setRecyclerViewEnabled(!((Boolean) obj).booleanValue());
                return;
            }
            case 2:
            {
                // A delete request closes every swiped row.
                this.view.resetFilter();
                return;
            }
            default:
            {
                this.view.hideProgress();
                return;
            }
        }
    }
}
