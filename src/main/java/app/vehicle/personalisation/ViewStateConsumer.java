/*
 * Turns a Boolean emission into view calls on the personalisation screen. The presenter builds
 * index 0 for connectivity and index 1 for journey-logging availability.
 */
package app.vehicle.personalisation;

import io.reactivex.functions.Consumer;

public final class ViewStateConsumer implements Consumer {
    public final int index;
    public final PersonalisationPresenter.PersonalisationView view;

    public ViewStateConsumer(PersonalisationPresenter.PersonalisationView view, int index) {
        this.index = index;
        this.view = view;
    }
    @Override
    public final void accept(Object o) {
        switch (index) {
            case 0:
                {
                    PersonalisationPresenter.PersonalisationView view = this.view;
                    Boolean bool = (Boolean)o;

                    rg.i.e(view, "$view");
                    rg.i.d(bool, "it");
                    boolean boolValue = bool.booleanValue();
                    // true shows the connected state. false shows the disconnected state and then
                    // calls disableNavigation, which the view's default leaves empty.
                    if (boolValue) {
                        view.showConnected();
                    } else {
                        view.showDisconnected();
                        view.disableNavigation();
                    }
                    return;
                }
            // Every non-zero index takes this branch: true shows journey logging and false hides
            // it, with nothing else changed.
            default:
                {
                    PersonalisationPresenter.PersonalisationView view_pp = this.view;
                    Boolean bool_b = (Boolean)o;

                    rg.i.e(view_pp, "$view");
                    rg.i.d(bool_b, "it");
                    boolean isJourneyLoggingAvailable = bool_b.booleanValue();
                    if (isJourneyLoggingAvailable) {
                        view_pp.showJourneyLogging();
                    } else {
                        view_pp.hideJourneyLogging();
                    }
                }
        }
    }
}
