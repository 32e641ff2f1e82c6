/*
 * Returns the io.reactivex.n_2 value held by an AppComponent through cg.a_2's get, after passing
 * it to c_2.c.
 */
package app.callback;

import app.di2.AppComponent;

/**
 * Provides the {@link io.reactivex.n_2}.
 */
public final class NetworkObservableProvider implements cg.a_2 {
    public final AppComponent component;

    public NetworkObservableProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * @return the {@link io.reactivex.n_2}.
     */
    @Override
    public final Object get() {
        // Queried from the component on every get.
        io.reactivex.n_2 observable = component.networkObservable();
        com.google.gson.internal.c_2.c(observable);
        return observable;
    }
}
