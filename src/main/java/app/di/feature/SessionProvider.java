/*
 * Returns, on each get, the BiometricsRepository that the AppComponent supplies, after handing it
 * to c_2.c; only the component is stored, so each call asks it again rather than caching.
 */
package app.di.feature;

import app.biometrics2.BiometricsRepository;
import app.di2.AppComponent;

import cg.Provider;

import com.google.gson.internal.c_2;

public final class SessionProvider implements cg.a_2 {
    public final AppComponent component;

    public SessionProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        BiometricsRepository biometricsRepository = this.component.biometricsRepository();
        c_2.c(biometricsRepository);
        return biometricsRepository;
    }
}
