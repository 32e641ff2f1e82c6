package app.renvavex;

import app.di2.AppComponent;

/**
 * Provider for the component's RenvaVexRepository; nothing is cached here, so every get call
 * asks the component again.
 */
public final class RenvaVexStoreFactory implements cg.a_2 {
    public final AppComponent component;

    public RenvaVexStoreFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        RenvaVexRepository renvaVexRepository = this.component.renvaVexRepository();
        com.google.gson.internal.c_2.c(renvaVexRepository);
        return renvaVexRepository;
    }
}
