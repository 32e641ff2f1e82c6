/*
 * Supplies the AlarmStateStream for injection by asking the shared AppComponent for it each time
 * get() is called.
 */
package app.onboarding;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;
import cg.Provider;

public final class PageCacheProvider implements cg.a_2<AlarmStateStream> {
    public final AppComponent component;

    public PageCacheProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // cg.Provider
    public final AlarmStateStream get() {
        // Nothing is cached here, so every get() repeats the component call.
        AlarmStateStream stream = this.component.alarmStateStream();
        com.google.gson.internal.c_2.c(stream);
        return stream;
    }
}
