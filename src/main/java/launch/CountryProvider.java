package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.cvpAuthRepository() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class CountryProvider implements cg.a_2 {
    public final AppComponent component;

    public CountryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        com.prireto.jaguar.api.cvp.CvpAuthRepository value = component.cvpAuthRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
