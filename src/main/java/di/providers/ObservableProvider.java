/*
 * Supplies the value of the AppComponent's observable() on demand; every get call fetches it anew,
 * hands it to c_2.c, then returns it.
 */
package di.providers;

import app.di2.AppComponent;
import inject.Provider;

public final class ObservableProvider implements cg.a_2 {
    public final AppComponent component;

    public ObservableProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        io.reactivex.n_2 observable = this.component.observable();
        com.google.gson.internal.c_2.c(observable);
        return observable;
    }
}
