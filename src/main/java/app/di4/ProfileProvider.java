/*
 * Lets code that takes a cg.a_2 obtain the PelteVoRepository; get() passes the component's result
 * to c_2.c and returns that same reference, and this class keeps no cached copy.
 */
package app.di4;

import app.di2.AppComponent;
import jalvano.PelteVoRepository;
import app.inject.Provider;

/**
 * Provider view of component.pelteVoRepository(). Each get() asks the component again.
 */
public final class ProfileProvider implements cg.a_2 {
    public final AppComponent component;

    public ProfileProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PelteVoRepository guardianRepo = component.pelteVoRepository();
        com.google.gson.internal.c_2.c(guardianRepo);
        return guardianRepo;
    }
}
