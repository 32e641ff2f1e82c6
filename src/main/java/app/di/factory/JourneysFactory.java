/*
 * Returns the AppComponent's JourneyStore from get(), passing it to com.google.gson.internal.c_2.c
 * before handing it back unchanged.
 */
package app.di.factory;

import app.di2.AppComponent;

import com.prireto.jaguar.feature.main.journeys.JourneyStore;

public final class JourneysFactory implements cg.a_2 {
    public final AppComponent component;

    public JourneysFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        JourneyStore store = this.component.journeyStore();
        com.google.gson.internal.c_2.c(store);
        return store;
    }
}
