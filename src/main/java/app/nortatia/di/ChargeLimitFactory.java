/*
 * Supplies the UserInfoRepository from the AppComponent: every get() call fetches it from the
 * component, hands it to c_2.c, then returns it.
 */
package app.nortatia.di;

import app.di2.AppComponent;
import app.user.UserInfoRepository;

public final class ChargeLimitFactory implements cg.a_2 {
    /**
     * Assigned once in the constructor; each get() queries it afresh.
     */
    public final AppComponent component;

    public ChargeLimitFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        UserInfoRepository repository = component.userInfoRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }
}
