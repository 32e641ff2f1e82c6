/*
 * Supplies the StolenStatusViewModel held by the AppComponent: each get() asks the component for
 * it, passes it to c_2.c, and returns it.
 */
package app.nortatia.di;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;

public final class AccountFactory implements cg.a_2 {
    /**
     * Set once by the constructor and read again on every get() call.
     */
    public final AppComponent component;

    public AccountFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        StolenStatusViewModel viewModel = component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(viewModel);
        return viewModel;
    }
}
