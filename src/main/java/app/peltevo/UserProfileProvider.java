/*
 * Supplies the DateFormatMonitor from the stored AppComponent: each get() calls
 * dateFormatMonitor(), passes the result to c_2.c, and returns it as an Object that callers must
 * cast.
 */
package app.peltevo;

import javax.inject.Provider;

import app.di2.AppComponent;
import app.ui.DateFormatMonitor;

public final class UserProfileProvider implements cg.a_2 {
    public final AppComponent component;

    public UserProfileProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        DateFormatMonitor dateFormatMonitor = appComponent.dateFormatMonitor();
        com.google.gson.internal.c_2.c(dateFormatMonitor);
        return dateFormatMonitor;
    }
}
