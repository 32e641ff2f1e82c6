package app.di3;

import app.di2.AppComponent;
import app.provider.Provider;
import peltevo.onboarding.PelteVoInformationStore;

/**
 * Supplies the component's PelteVoInformationStore. Each get() defers to the component, and
 * nothing is cached here.
 */
public final class MapProvider implements cg.a_2 {
   public final AppComponent component;

   public MapProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      PelteVoInformationStore pelteVoInformationStore = this.component.pelteVoInformationStore();
      com.google.gson.internal.c_2.c(pelteVoInformationStore);
      return pelteVoInformationStore;
   }
}
