/*
 * Returns the AppComponent's JourneysHolder from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back unchanged.
 */
package app.di.factory;

import app.di2.AppComponent;

import app.main2.JourneysHolder;

public final class JourneysHolderFactory implements cg.a_2 {
    public final AppComponent component;

    public JourneysHolderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        JourneysHolder holder = this.component.journeysHolder();
        com.google.gson.internal.c_2.c(holder);
        return holder;
    }
}
