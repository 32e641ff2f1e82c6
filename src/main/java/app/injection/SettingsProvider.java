/*
 * Bridges AppComponent to cg.a_2. Its get returns the component's StolenStatusViewModel, looked up
 * again on every call rather than kept in a field.
 */
package app.injection;

import app.di2.AppComponent;

import app.stolen.StolenStatusViewModel;

import di.Provider;

public final class SettingsProvider implements cg.a_2 {
    public final AppComponent component;

    public SettingsProvider(AppComponent component) {
        this.component = component;
    }

    @Override // di.Provider
    public final Object get() {
        StolenStatusViewModel viewModel = component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(viewModel);
        return viewModel;
    }
}
