/*
 * Gives out the AppComponent's UserInfoRepository from get(), requesting it on each call and
 * passing it to com.google.gson.internal.c_2.c before returning it.
 */
package app.feature;

import app.di2.AppComponent;
import app.user.UserInfoRepository;

public final class UserInfoRepositoryProvider implements cg.a_2 {

    public final AppComponent component;

    public UserInfoRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        UserInfoRepository userInfoRepository = component.userInfoRepository();
        com.google.gson.internal.c_2.c(userInfoRepository);
        return userInfoRepository;
    }
}
