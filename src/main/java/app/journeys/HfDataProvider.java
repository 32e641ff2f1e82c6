/*
 * Supplies the AppComponent's DateFormatMonitor: get() reads dateFormatMonitor() from the
 * component, runs it through c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import app.ui.DateFormatMonitor;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class HfDataProvider implements cg.a_2 {
    /**
     * Set once at construction and read on each get().
     */
    public final AppComponent component;

    public HfDataProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        DateFormatMonitor dateFormatMonitor = this.component.dateFormatMonitor();
        c_2.c(dateFormatMonitor);
        return dateFormatMonitor;
    }
}
