/*
 * Consumer whose id picks a view action: id 0 casts the item to WeatherInfo and shows its details;
 * any other id ignores the item and hides the keyboard.
 */
package app.factory2;

import io.reactivex.functions.Consumer;
import weather.WeatherInfo;

public final class StateConsumer implements Consumer {
    public final int id;

    public final DebugMenuPresenter.DebugMenuView2 view;

    public StateConsumer(DebugMenuPresenter.DebugMenuView2 debugMenuView, int id) {
        this.id = id;
        this.view = debugMenuView;
    }

    @Override
    public final void accept(Object value) {
        switch (this.id) {
            case 0:
                DebugMenuPresenter.DebugMenuView2 debugMenuView = this.view;
                // A non-WeatherInfo item throws ClassCastException, while null passes the cast and
                // reaches showDetails.
                debugMenuView.showDetails((WeatherInfo) value);
                return;
            default:
                DebugMenuPresenter.DebugMenuView2 debugMenuView2 = this.view;
                debugMenuView2.hideKeyboard();
                return;
        }
    }
}
