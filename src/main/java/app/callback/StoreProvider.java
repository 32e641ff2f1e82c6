/*
 * Gives out the UserInfoRepository from the AppComponent; each get() call fetches it, passes it to
 * c_2.c and returns it.
 */
package app.callback;

import app.di2.AppComponent;
import app.user.UserInfoRepository;

import cg.a_2;

public final class StoreProvider implements a_2 {

    public final AppComponent component;

    public StoreProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        UserInfoRepository userInfoRepository = component.userInfoRepository();
        com.google.gson.internal.c_2.c(userInfoRepository);
        return userInfoRepository;
    }
}
