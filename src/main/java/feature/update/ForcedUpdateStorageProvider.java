/*
 * Supplies the AlarmStateStream held by AppComponent: get requests the stream from the component
 * on each call, hands it to c_2.c and returns it as Object.
 */
package feature.update;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ForcedUpdateStorageProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        AlarmStateStream alarmStateStream = this.component.alarmStateStream();
        c_2.c(alarmStateStream);
        return alarmStateStream;
    }

    public ForcedUpdateStorageProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
