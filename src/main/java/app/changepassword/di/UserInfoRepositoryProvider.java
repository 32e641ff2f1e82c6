/*
 * Supplies UserInfoRepository from the stored AppComponent on each get(), after passing it to
 * c_2.c. ChangePasswordPresenterFactory takes it as its eleventh and last argument.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import app.user.UserInfoRepository;
import injection.DependencyProvider;

public final class UserInfoRepositoryProvider implements DependencyProvider {
    public final AppComponent component;

    public UserInfoRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        UserInfoRepository userInfoRepository = this.component.userInfoRepository();
        com.google.gson.internal.c_2.c(userInfoRepository);
        return userInfoRepository;
    }
}
