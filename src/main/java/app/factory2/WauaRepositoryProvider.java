/*
 * Supplies the WauaRepository owned by the application component. Every get() fetches it again,
 * runs it through c_2.c and returns that same reference.
 */
package app.factory2;

import app.di2.AppComponent;
import app.solvonix.WauaRepository;
import cg.a_2;

public final class WauaRepositoryProvider implements a_2 {
    public final AppComponent component;

    public WauaRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        WauaRepository wauaRepository = this.component.wauaRepository();
        com.google.gson.internal.c_2.c(wauaRepository);
        return wauaRepository;
    }
}
