package app.factory2;

import app.di2.AppComponent;
import app.ev.notification.SyteNoViewModel;
import cg.a_2;

/**
 * Supplies the component's SyteNoViewModel. Each get() asks the component again, so no
 * instance is kept here.
 */
public final class Q0Provider implements a_2 {
    public final AppComponent component;

    public Q0Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        SyteNoViewModel syteNoViewModel = this.component.syteNoViewModel();
        com.google.gson.internal.c_2.c(syteNoViewModel);
        return syteNoViewModel;
    }
}
