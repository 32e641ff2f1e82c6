package app.journeys;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDateUtils;
import provider.Provider;

/**
 * Supplies the component's JourneyDateUtils, the last argument of JourneysPresenter in the
 * factory.
 */
public final class JourneyDataProvider implements cg.a_2 {
    public final AppComponent component;

    public JourneyDataProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        JourneyDateUtils journeyDateUtils = this.component.journeyDateUtils();
        c_2.c(journeyDateUtils);
        return journeyDateUtils;
    }
}
