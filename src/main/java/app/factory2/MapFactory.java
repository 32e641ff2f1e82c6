/*
 * Returns the component's RnrStatusStore, requested afresh on each get() and not kept here.
 */
package app.factory2;

import app.di2.AppComponent;
import provision.Provider;
import storage.RnrStatusStore;

public final class MapFactory implements cg.a_2 {
    public final AppComponent component;

    public MapFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // The value handed out is an RnrStatusStore, whatever the class name suggests.
        RnrStatusStore rnrStatusStore = this.component.getRnrStatusStore();
        com.google.gson.internal.c_2.c(rnrStatusStore);
        return rnrStatusStore;
    }
}
