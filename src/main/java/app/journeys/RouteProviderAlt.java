/*
 * Supplies the AppUpdateStateUseCase on each get call: it fetches it from appComponent, passes it
 * to com.google.gson.internal.c_2.c, then returns that object.
 */
package app.journeys;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;

public final class RouteProviderAlt implements cg.a_2 {
    public final AppComponent appComponent;

    public RouteProviderAlt(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        AppUpdateStateUseCase appUpdateStateUseCase = this.appComponent.getAppUpdateStateUseCase();
        com.google.gson.internal.c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }
}
