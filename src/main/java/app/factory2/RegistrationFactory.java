/*
 * Returns the component's BaiduPushRepository, requested again on every get() call rather than
 * stored by this provider.
 */
package app.factory2;

import app.di2.AppComponent;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import provision.Provider;

public final class RegistrationFactory implements cg.a_2 {
    public final AppComponent component;

    public RegistrationFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        BaiduPushRepository baiduPushRepository = this.component.getBaiduPushRepository();
        // The repository goes through c_2.c and the same reference is returned.
        com.google.gson.internal.c_2.c(baiduPushRepository);
        return baiduPushRepository;
    }
}
