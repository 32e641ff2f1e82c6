package app.factory2;

import app.di2.AppComponent;
import app.renvavex.RenvaVexRepository;
import provision.Provider;

/**
 * Returns the component's RenvaVexRepository; this provider only forwards it and keeps no
 * copy.
 */
public final class ScheduleFactory implements cg.a_2 {
    public final AppComponent component;

    public ScheduleFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        RenvaVexRepository renvaVexRepository = this.component.getRenvaVexRepository();
        com.google.gson.internal.c_2.c(renvaVexRepository);
        return renvaVexRepository;
    }
}
