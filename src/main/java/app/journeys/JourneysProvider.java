/*
 * Supplies the AppComponent's JourneyStore: get() reads journeyStore() from the component, passes
 * it to c_2.c, and returns the same reference.
 */
package app.journeys;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import provider.Provider;

public final class JourneysProvider implements cg.a_2 {
    /**
     * Set once; the store is looked up through it on each call.
     */
    public final AppComponent component;

    public JourneysProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        JourneyStore journeyStore = this.component.journeyStore();
        c_2.c(journeyStore);
        return journeyStore;
    }
}
