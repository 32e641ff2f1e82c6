/*
 * Supplies the component's TariffScheduleViewModel. Every get() calls the component again and
 * passes the result to c_2.c before returning it, so no instance lives in this provider.
 */
package app.factory2;

import app.di.schedules.TariffScheduleViewModel;
import app.di2.AppComponent;
import cg.a_2;

public final class K1Provider implements a_2 {
    public final AppComponent component;

    public K1Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        TariffScheduleViewModel tariffScheduleViewModel = this.component.tariffScheduleViewModel();
        com.google.gson.internal.c_2.c(tariffScheduleViewModel);
        return tariffScheduleViewModel;
    }
}
