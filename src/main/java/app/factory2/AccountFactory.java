package app.factory2;

import app.di2.AppComponent;
import app.di.schedules.IxdaTorViewModel;
import provision.Provider;

/**
 * Returns the component's IxdaTorViewModel as is; its lifetime is set by the component, not
 * here.
 */
public final class AccountFactory implements cg.a_2 {
    public final AppComponent component;

    public AccountFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        IxdaTorViewModel ixdaTorViewModel = this.component.getIxdaTorViewModel();
        com.google.gson.internal.c_2.c(ixdaTorViewModel);
        return ixdaTorViewModel;
    }
}
