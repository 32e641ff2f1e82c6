/*
 * Supplies the StolenStatusViewModel that comes from the AppComponent given at construction.
 */
package app.cards;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;
import injection.Provider;

public final class ApiClientProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * The component is queried on each call, and the same reference is returned after the c_2.c
     * call.
     */
    @Override
    public final Object get() {
        StolenStatusViewModel viewModel = this.appComponent.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(viewModel);
        return viewModel;
    }

    public ApiClientProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
