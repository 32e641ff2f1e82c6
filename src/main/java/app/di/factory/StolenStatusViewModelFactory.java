/*
 * Returns the StolenStatusViewModel held by the AppComponent from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back unchanged.
 */
package app.di.factory;

import app.di2.AppComponent;

import app.stolen.StolenStatusViewModel;

public final class StolenStatusViewModelFactory implements cg.a_2 {
    public final AppComponent component;

    public StolenStatusViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        StolenStatusViewModel viewModel = this.component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(viewModel);
        return viewModel;
    }
}
