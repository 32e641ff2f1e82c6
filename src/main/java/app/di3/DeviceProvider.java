/*
 * Supplies the AppComponent's TariffScheduleViewModel: every get() fetches it from the component
 * afresh, hands it to c_2.c, and returns the same instance, with no caching here.
 */
package app.di3;

import app.di.schedules.TariffScheduleViewModel;
import app.di2.AppComponent;
import app.provider.Provider;

public final class DeviceProvider implements cg.a_2 {
   public final AppComponent component;

   public DeviceProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      TariffScheduleViewModel tariffScheduleViewModel = this.component.tariffScheduleViewModel();
      com.google.gson.internal.c_2.c(tariffScheduleViewModel);
      return tariffScheduleViewModel;
   }
}
