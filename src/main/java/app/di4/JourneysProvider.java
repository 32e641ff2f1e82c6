/*
 * Exposes AppComponent's JourneyStore through cg.a_2; each get() asks the component again, passes
 * the store to c_2.c and returns that same object.
 */
package app.di4;

import app.di2.AppComponent;
import app.inject.Provider;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;

public final class JourneysProvider implements cg.a_2 {
    public final AppComponent component;

    public JourneysProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        JourneyStore journeyStore = component.journeyStore();
        com.google.gson.internal.c_2.c(journeyStore);
        return journeyStore;
    }
}
