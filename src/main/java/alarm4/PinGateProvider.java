/*
 * Returns the app component's PinRepository on each get(), after passing it through c_2.c; nothing
 * here caches it between calls.
 */
package alarm4;

import app.biometrics3.PinRepository;

import app.di2.AppComponent;

public final class PinGateProvider implements cg.a_2 {
    public final AppComponent component;

    public PinGateProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PinRepository pinRepository = this.component.pinRepository();
        com.google.gson.internal.c_2.c(pinRepository);
        return pinRepository;
    }
}
