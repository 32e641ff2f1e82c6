/*
 * Injection Provider that returns the AppComponent's StolenStatusViewModel whenever get is called.
 */
package app.rules;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;

public final class AnalyticsProvider implements injection.Provider {
    public final AppComponent component;

    public AnalyticsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The view model is fetched from the component on each call, so instance lifetime is
        // decided there.
        StolenStatusViewModel viewModel = this.component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(viewModel);
        return viewModel;
    }
}
