/*
 * Serves the UserInfoRepository of the supplied AppComponent through a_2's untyped get().
 */
package app.provider6;

import app.user.UserInfoRepository;
import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;

public final class LocalizationProvider implements a_2 {

    public final AppComponent component;

    public LocalizationProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Looked up on each call, so whether one instance is shared depends solely on the
        // component.
        UserInfoRepository userInfoRepository = component.userInfoRepository();
        c_2.c(userInfoRepository);
        return userInfoRepository;
    }
}
