/*
 * Supplies the AlertStateSource owned by the application component. Each get() fetches it again,
 * runs it through c_2.c and returns the same reference.
 */
package app.factory2;

import app.alarm.ui.AlertStateSource;
import app.di2.AppComponent;
import cg.a_2;

public final class F0Provider implements a_2 {
    public final AppComponent component;

    public F0Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AlertStateSource alertStateSource = this.component.alertStateSource();
        com.google.gson.internal.c_2.c(alertStateSource);
        return alertStateSource;
    }
}
