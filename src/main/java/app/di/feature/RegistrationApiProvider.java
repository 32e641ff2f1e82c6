/*
 * Returns, on each get, the push registration repository that the AppComponent supplies, after
 * handing it to c_2.c; only the component is stored, so each call asks it again rather than
 * caching.
 */
package app.di.feature;

import app.di2.AppComponent;

import cg.Provider;

import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.registration.BaiduPushRepository;

public final class RegistrationApiProvider implements cg.a_2 {
    public final AppComponent component;

    public RegistrationApiProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        BaiduPushRepository baiduPushRepository = this.component.baiduPushRepository();
        c_2.c(baiduPushRepository);
        return baiduPushRepository;
    }
}
