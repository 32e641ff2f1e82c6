/*
 * Supplies the NotificationsAuthViewModel held by an AppComponent via the cg.a_2 get method,
 * passing it through c_2.c and returning it as an Object.
 */
package app.callback;

import app.di2.AppComponent;
import app.di5.NotificationsAuthViewModel;

/**
 * Provides the {@link NotificationsAuthViewModel}.
 */
public final class ClimateProvider implements cg.a_2 {
    public final AppComponent component;

    public ClimateProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * @return the {@link NotificationsAuthViewModel}.
     */
    @Override
    public final Object get() {
        // No instance is kept here; each get asks the component again.
        NotificationsAuthViewModel viewModel = component.notificationsAuthViewModel();
        com.google.gson.internal.c_2.c(viewModel);
        return viewModel;
    }
}
