/*
 * Returns the component's EventLogger; get() asks the component each time, so it governs the
 * logger's lifetime.
 */
package app.factory2;

import app.di2.AppComponent;
import com.prireto.jaguar.logger.EventLogger;
import provision.Provider;

public final class LoggerFactory implements cg.a_2 {
    public final AppComponent component;

    public LoggerFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        EventLogger eventLogger = this.component.getEventLogger();
        // Passes through c_2.c, then the same reference is returned.
        com.google.gson.internal.c_2.c(eventLogger);
        return eventLogger;
    }
}
