/*
 * Returns the app component's StolenStatusViewModel on each get(), after passing it through c_2.c;
 * the alarm presenter sends the ALOFF command through that type.
 */
package alarm4;

import app.di2.AppComponent;

import app.stolen.StolenStatusViewModel;

public final class AlarmSettingsProvider implements cg.a_2 {
    public final AppComponent component;

    public AlarmSettingsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        StolenStatusViewModel alarmSettings = this.component.alarmSettings();
        com.google.gson.internal.c_2.c(alarmSettings);
        return alarmSettings;
    }
}
