package providers;

import app.di2.AppComponent;
import app.syteno.SyteNoSettingsSync;

/**
 * Supplies the component's SyteNoSettingsSync. The check call runs on every get before it
 * returns.
 */
public final class RemoteConfigProvider implements cg.a_2 {
    public final AppComponent factory;

    public RemoteConfigProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        SyteNoSettingsSync syteNoSettingsSync = this.factory.syteNoSettingsSync();
        com.google.gson.internal.c_2.c(syteNoSettingsSync);
        return syteNoSettingsSync;
    }
}
