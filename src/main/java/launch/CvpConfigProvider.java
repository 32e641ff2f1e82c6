package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.baiduPushRepository() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class CvpConfigProvider implements cg.a_2 {
    public final AppComponent component;

    public CvpConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        com.prireto.jaguar.api.registration.BaiduPushRepository value = component.baiduPushRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
