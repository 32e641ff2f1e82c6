package providers;

import app.di2.AppComponent;

/**
 * Supplies the component's event logger, asked for again on each get.
 */
public final class LogFormatterProvider implements cg.a_2 {
    public final AppComponent factory;

    public LogFormatterProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        com.prireto.jaguar.logger.EventLogger value = this.factory.eventLogger();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
