/*
 * Consumer that ignores the emitted item and acts on a MainView according to its variant: 0 calls
 * showError, and any other value calls hideAlert.
 */
package app.di3;

import com.prireto.jaguar.feature.main.MainPresenter.MainView;
import io.reactivex.functions.Consumer;

public final class BottomBarListener implements Consumer {
    public final int variant;
    public final MainView view;

    public BottomBarListener(MainView mainView, int i) {
        this.variant = i;
        this.view = mainView;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        MainView mainView = this.view;
        // The variant is final, so one instance always takes the same branch.
        switch (i) {
            case 0:
                mainView.showError();
                return;
            default:
                mainView.hideAlert();
                return;
        }
    }
}
