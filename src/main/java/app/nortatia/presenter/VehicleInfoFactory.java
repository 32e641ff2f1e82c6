/*
 * Supplies the GuardianAlertReceivedSource from the AppComponent: each get() asks the component
 * for it, passes it to c_2.c, and returns it.
 */
package app.nortatia.presenter;

import app.di2.AppComponent;
import app.main2.GuardianAlertReceivedSource;

public final class VehicleInfoFactory implements cg.a_2 {
    /**
     * Assigned once in the constructor; each get() queries it afresh.
     */
    public final AppComponent component;

    public VehicleInfoFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        GuardianAlertReceivedSource source = component.guardianAlertReceivedSource();
        com.google.gson.internal.c_2.c(source);
        return source;
    }
}
