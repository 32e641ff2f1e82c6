/*
 * Supplies the BiometricsRepository from the application component. Each get() calls the component
 * again, passes the result to c_2.c and returns the same object.
 */
package app.factory2;

import app.biometrics2.BiometricsRepository;
import app.di2.AppComponent;
import cg.a_2;

public final class VProvider implements a_2 {
    public final AppComponent component;

    public VProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        BiometricsRepository biometricsRepository = this.component.biometricsRepository();
        com.google.gson.internal.c_2.c(biometricsRepository);
        return biometricsRepository;
    }
}
