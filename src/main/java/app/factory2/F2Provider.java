/*
 * Supplies the CloudNotifications instance from the application component. Each get() asks the
 * component again and passes the result to c_2.c, returning that same object.
 */
package app.factory2;

import app.di2.AppComponent;
import app.di5.CloudNotifications;
import cg.a_2;

public final class F2Provider implements a_2 {
    public final AppComponent component;

    public F2Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        CloudNotifications cloudNotifications = this.component.cloudNotifications();
        com.google.gson.internal.c_2.c(cloudNotifications);
        return cloudNotifications;
    }
}
