/*
 * Updates a NoVehiclesView from stream values. Type 0 lays out the screen from a ScreenInfo, and
 * any other type hides the banner when its Boolean is false.
 */
package app.callback;

import io.reactivex.functions.Consumer;

public class SettingsViewConsumer implements Consumer {
    public final int type;
    public final NoVehiclesPresenter.NoVehiclesView view;

    public SettingsViewConsumer(NoVehiclesPresenter.NoVehiclesView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void accept(Object item) {
        switch (this.type) {
            case 0:
                NoVehiclesPresenter.NoVehiclesView view = this.view;
                NoVehiclesPresenter.ScreenInfo screenInfo = (NoVehiclesPresenter.ScreenInfo) item;
                rg.i.e(view, "$view");
                // There are four outcomes. Pending and connected shows only the network error.
                // Pending and offline shows the no-vehicles content, the limit notice and the
                // banner, and hides the greeting. No pending and connected shows the limit notice
                // and a snackbar, and hides the error. Neither hides the limit notice and the
                // greeting and shows the error.
                if (screenInfo.hasPendingVehicles) {
                    if (screenInfo.isConnected) {
                        view.showNetworkError();
                    } else {
                        view.showNoVehiclesContent();
                        view.showVehicleLimitReached();
                        view.hideGreeting();
                        view.showAdtsBanner();
                    }
                } else if (screenInfo.isConnected) {
                    view.showVehicleLimitReached();
                    view.showSnackBar(screenInfo.greetingInfo.stringId, screenInfo.greetingInfo.userName);
                    view.hideNetworkError();
                } else {
                    view.hideVehicleLimitReached();
                    view.showNetworkError();
                    view.hideGreeting();
                }
                return;
            default:
                NoVehiclesPresenter.NoVehiclesView view2 = this.view;
                Boolean bool = (Boolean) item;
                rg.i.e(view2, "$view");
                // true leaves the banner as it is; nothing in this branch shows it.
                if (!bool) {
                    view2.hideAdtsBanner();
                }
        }
    }
}
