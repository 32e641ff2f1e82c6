/*
 * Hands out the UserInfoRepository of its AppComponent, fetching it from the component on each
 * get() call and passing it through c_2.c before returning it.
 */
package app.di.providers5;

import app.di2.AppComponent;
import app.user.UserInfoRepository;

public final class PreferencesProvider implements cg.a_2 {
    public final AppComponent component;

    public PreferencesProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        UserInfoRepository userInfoRepository = this.component.userInfoRepository();
        com.google.gson.internal.c_2.c(userInfoRepository);
        return userInfoRepository;
    }
}
