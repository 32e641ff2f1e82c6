package providers;

import app.di2.AppComponent;
import app.ev.notification.SyteNoViewModel;

/**
 * Supplies the component's SyteNoViewModel. Any caching is up to the component, not this
 * class.
 */
public final class NetworkProvider implements cg.a_2 {
    public final AppComponent factory;

    public NetworkProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        SyteNoViewModel syteNoViewModel = this.factory.syteNoViewModel();
        com.google.gson.internal.c_2.c(syteNoViewModel);
        return syteNoViewModel;
    }
}
