/*
 * Forwards each emitted value to a change-PIN screen, and the type fixed at construction picks the
 * callback. Type 0 turns the value into a menu state, and any other type hides the loading state.
 */
package di.providers2;

import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;

import io.reactivex.functions.f_2;

public final class ChangePinInputConsumer implements f_2 {
    public final int type;
    public final ChangePinPresenter.ChangePinScreen presenter;

    public ChangePinInputConsumer(ChangePinPresenter.ChangePinScreen changePinScreen, int i) {
        this.type = i;
        this.presenter = changePinScreen;
    }

    @Override // io.reactivex.functions.f_2
    public final void g(Object obj) {
        // type selects which screen callback this consumer forwards to
        switch (this.type) {
            case 0:
                // The value must be a String, and blank text disables the menu: "  " trims to
                // empty and gives DISABLED, while " 12 " gives ENABLED. A non-String value fails
                // the cast.
                this.presenter.setMenuState(((String) obj).trim().isEmpty() ? ChangePinPresenter.MenuState.DISABLED
                        : ChangePinPresenter.MenuState.ENABLED);
                return;
            default:
                this.presenter.hideLoadingState();
                return;
        }
    }
}
