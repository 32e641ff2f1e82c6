/*
 * Combines three Boolean streams into the menu state. The view gets ENABLED only when all three
 * values are true, and DISABLED otherwise.
 */
package app.changepassword.di;

import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;

import io.reactivex.functions.Function3;

public final class MenuStateCombiner implements Function3 {
    public final ChangePasswordPresenter.ChangePasswordView view;

    public MenuStateCombiner(ChangePasswordPresenter.ChangePasswordView view) {
        this.view = view;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        Boolean bool = (Boolean) o;
        Boolean bool2 = (Boolean) o1;
        Boolean bool3 = (Boolean) o2;
        this.view.setMenuState(bool.booleanValue() && bool2.booleanValue() && bool3.booleanValue() ? ChangePasswordPresenter.MenuState.ENABLED : ChangePasswordPresenter.MenuState.DISABLED);
        // The return value carries no information and is FALSE for every input. The useful work is
        // the setMenuState side effect.
        return Boolean.FALSE;
    }
}
