/*
 * Supplies the AlarmStateStream held by AppComponent: every get call asks the component for the
 * stream, hands it to c_2.c and returns it as Object.
 */
package di.providers2;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class StorageProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        AlarmStateStream alarmStateStream = this.component.alarmStateStream();
        c_2.c(alarmStateStream);
        return alarmStateStream;
    }

    public StorageProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
