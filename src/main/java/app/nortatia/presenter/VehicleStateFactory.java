/*
 * Supplies the GuardianAlertTriggeredSource held by the AppComponent: each get() call asks the
 * component for it, passes it to c_2.c, and returns it.
 */
package app.nortatia.presenter;

import app.di2.AppComponent;
import app.main2.GuardianAlertTriggeredSource;

public final class VehicleStateFactory implements cg.a_2 {
    /**
     * Assigned once in the constructor; each get() queries it afresh.
     */
    public final AppComponent component;

    public VehicleStateFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        GuardianAlertTriggeredSource source = component.guardianAlertTriggeredSource();
        com.google.gson.internal.c_2.c(source);
        return source;
    }
}
