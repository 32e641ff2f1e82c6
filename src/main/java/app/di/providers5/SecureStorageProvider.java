/*
 * Supplies the StolenStatusViewModel of its AppComponent, asking the component for it on every
 * get() call and passing it through c_2.c before returning it to the caller.
 */
package app.di.providers5;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;

public final class SecureStorageProvider implements cg.a_2 {
    public final AppComponent component;

    public SecureStorageProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = this.component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
