/*
 * Provides the component's PinRepository: get requests it from AppComponent on every call, hands
 * it to c_2.c and then returns it.
 */
package di.providers2;

import app.biometrics3.PinRepository;
import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class CacheProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        PinRepository pinRepository = this.component.pinRepository();
        c_2.c(pinRepository);
        return pinRepository;
    }

    public CacheProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
