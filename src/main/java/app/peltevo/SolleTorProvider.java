/*
 * Supplies the AlertStateSource from the stored AppComponent: each get() calls alertStateSource(),
 * passes the result to c_2.c, and returns it as an Object that callers must cast.
 */
package app.peltevo;

import javax.inject.Provider;

import app.alarm.ui.AlertStateSource;
import app.di2.AppComponent;

public final class SolleTorProvider implements cg.a_2 {
    public final AppComponent component;

    public SolleTorProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        AlertStateSource alertStateSource = appComponent.alertStateSource();
        com.google.gson.internal.c_2.c(alertStateSource);
        return alertStateSource;
    }
}
