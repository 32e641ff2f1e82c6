/*
 * Provides the component's n_2 reactive scheduler: get fetches it from the stored AppComponent on
 * each call, hands it to c_2.c and returns it.
 */
package feature.update;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import io.reactivex.n_2;

public final class ForcedUpdateReactiveProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        n_2 reactiveScheduler = this.component.reactiveScheduler();
        c_2.c(reactiveScheduler);
        return reactiveScheduler;
    }

    public ForcedUpdateReactiveProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
