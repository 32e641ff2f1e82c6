/*
 * Returns the component's AppUpdateStateUseCase from get(), calling the component afresh each time
 * and passing the result through c_2.c; callers receive a plain Object to cast.
 */
package app.feedback2;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;

public final class ConfigProvider implements cg.a_2 {

    public final AppComponent component;

    public ConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppUpdateStateUseCase appUpdateStateUseCase = this.component.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }
}
