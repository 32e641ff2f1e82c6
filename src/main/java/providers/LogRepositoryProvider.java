package providers;

import app.di2.AppComponent;

/**
 * Supplies the component's Gson, asked for again on each get.
 */
public final class LogRepositoryProvider implements cg.a_2 {
    public final AppComponent factory;

    public LogRepositoryProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        com.google.gson.Gson value = this.factory.gson();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
