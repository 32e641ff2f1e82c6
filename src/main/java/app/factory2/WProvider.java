/*
 * Supplies the component's JourneyStore. Each get() asks the component anew, hands the result to
 * c_2.c and returns it unchanged.
 */
package app.factory2;

import app.di2.AppComponent;
import cg.a_2;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;

public final class WProvider implements a_2 {
    public final AppComponent component;

    public WProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        JourneyStore journeyStore = this.component.journeyStore();
        com.google.gson.internal.c_2.c(journeyStore);
        return journeyStore;
    }
}
