/*
 * Supplies the AlarmStateStream that comes from the AppComponent given to the constructor.
 */
package app.cards;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;
import injection.Provider;

public final class SessionStateProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * The stream is fetched from the component on each call rather than kept here, so reuse is
     * AppComponent's choice.
     */
    @Override
    public final Object get() {
        AlarmStateStream alarmStateStream = this.appComponent.alarmStateStream();
        com.google.gson.internal.c_2.c(alarmStateStream);
        return alarmStateStream;
    }

    public SessionStateProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
