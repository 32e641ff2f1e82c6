/*
 * Returns the component's PinRepository, fetched again on every get() call and never stored by
 * this provider.
 */
package app.factory2;

import app.biometrics3.PinRepository;
import app.di2.AppComponent;
import provision.Provider;

public final class LocaleFactory implements cg.a_2 {
    public final AppComponent component;

    public LocaleFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Despite the class name, the value handed out is a PinRepository.
        PinRepository pinRepository = this.component.getPinRepository();
        com.google.gson.internal.c_2.c(pinRepository);
        return pinRepository;
    }
}
