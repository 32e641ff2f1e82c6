package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.userInfoRepository() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class ContactsRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public ContactsRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.user.UserInfoRepository value = component.userInfoRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
