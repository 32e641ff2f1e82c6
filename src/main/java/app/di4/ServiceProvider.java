/*
 * Exposes AppComponent's TariffScheduleViewModel through cg.a_2; each get() asks the component
 * again, passes the model to c_2.c and returns that same instance.
 */
package app.di4;

import app.di.schedules.TariffScheduleViewModel;
import app.di2.AppComponent;
import app.inject.Provider;

public final class ServiceProvider implements cg.a_2 {
    public final AppComponent component;

    public ServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        TariffScheduleViewModel tariffScheduleViewModel = component.tariffScheduleViewModel();
        com.google.gson.internal.c_2.c(tariffScheduleViewModel);
        return tariffScheduleViewModel;
    }
}
