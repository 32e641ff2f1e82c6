/*
 * get() returns the AlarmStateStream from component.alarmStateStream(), looked up on every call
 * rather than held, with c_2.c applied to it before the return.
 */
package peltevo.settings.consumers;

import alarm4.AlarmStateStream;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class ContentProvider2 implements a_2 {
    public final AppComponent component;

    public ContentProvider2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AlarmStateStream alarmStateStream = component.alarmStateStream();
        c_2.c(alarmStateStream);
        return alarmStateStream;
    }
}
