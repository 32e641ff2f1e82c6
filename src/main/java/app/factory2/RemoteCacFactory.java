/*
 * Returns the component's CacViewModel; get() fetches it from the component each time and keeps no
 * copy.
 */
package app.factory2;

import app.di2.AppComponent;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import provision.Provider;

public final class RemoteCacFactory implements cg.a_2 {
    public final AppComponent component;

    public RemoteCacFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        CacViewModel cacViewModel = this.component.getCacViewModel();
        // The view model goes through c_2.c before being returned.
        com.google.gson.internal.c_2.c(cacViewModel);
        return cacViewModel;
    }
}
