/*
 * Supplies the component's ParamObservableBuilder. Each get() fetches it from the component anew,
 * runs it through c_2.c and returns the same reference, with no caching here.
 */
package app.factory2;

import app.di2.AppComponent;
import app.observable.ParamObservableBuilder;
import cg.a_2;

public final class D2Provider implements a_2 {
    public final AppComponent component;

    public D2Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ParamObservableBuilder paramObservableBuilder = this.component.paramObservableBuilder();
        com.google.gson.internal.c_2.c(paramObservableBuilder);
        return paramObservableBuilder;
    }
}
