/*
 * Supplies the UserInfoRepository on each get call: it reads it from appComponent, passes it to
 * com.google.gson.internal.c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import app.user.UserInfoRepository;

public final class SettingsProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public SettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        UserInfoRepository userInfoRepository = this.appComponent.getUserInfoRepository();
        com.google.gson.internal.c_2.c(userInfoRepository);
        return userInfoRepository;
    }
}
