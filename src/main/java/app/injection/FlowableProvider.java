/*
 * Bridges AppComponent to cg.a_2. Its get returns the io.reactivex.n_2 from component.flowable(),
 * fetched fresh per call and passed through c_2.c first.
 */
package app.injection;

import app.di2.AppComponent;

import di.Provider;

public final class FlowableProvider implements cg.a_2 {

    public final AppComponent component;

    public FlowableProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        io.reactivex.n_2 flowable = component.flowable();
        com.google.gson.internal.c_2.c(flowable);
        return flowable;
    }
}
