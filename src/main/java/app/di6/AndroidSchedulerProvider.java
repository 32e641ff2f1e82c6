/*
 * Supplies, on each get(), the io.reactivex.android.schedulers.b_2 that
 * AppComponent.getBluetoothAlarmScreenLauncher() returns, after passing it to c_2.c; nothing is
 * kept between calls.
 */
package app.di6;

import app.di2.AppComponent;
import inject.Provider;

public final class AndroidSchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public AndroidSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        io.reactivex.android.schedulers.b_2 invoke = this.component.getBluetoothAlarmScreenLauncher();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
