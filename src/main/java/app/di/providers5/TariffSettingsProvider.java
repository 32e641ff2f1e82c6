/*
 * Returns the AppComponent's AppUpdateStateUseCase from get(), looking it up on the component on
 * every call and passing it through c_2.c before returning it.
 */
package app.di.providers5;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;

public final class TariffSettingsProvider implements cg.a_2 {
    public final AppComponent component;

    public TariffSettingsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AppUpdateStateUseCase appUpdateStateUseCase = this.component.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }
}
