/*
 * Returns from get the ProfileStateObservable that the stored AppComponent supplies, the same type
 * HomePresenter subscribes to in attachView, passing it to c_2.c before returning it on each call.
 */
package app.callback;

import app.di2.AppComponent;
import app.main2.ProfileStateObservable;

public final class AuthTypeProvider implements cg.a_2 {
    public final AppComponent component;

    public AuthTypeProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        ProfileStateObservable profileStateObservable = this.component.getProfileStateObservable();
        com.google.gson.internal.c_2.c(profileStateObservable);
        return profileStateObservable;
    }
}
