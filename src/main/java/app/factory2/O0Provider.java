/*
 * Supplies the UserInfoRepository owned by the application component. Every get() goes back to the
 * component, hands the result to c_2.c and returns it unchanged.
 */
package app.factory2;

import app.di2.AppComponent;
import app.user.UserInfoRepository;
import cg.a_2;

public final class O0Provider implements a_2 {
    public final AppComponent component;

    public O0Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        UserInfoRepository userInfoRepository = this.component.userInfoRepository();
        com.google.gson.internal.c_2.c(userInfoRepository);
        return userInfoRepository;
    }
}
