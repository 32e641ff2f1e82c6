/*
 * Supplies the component's ToggleView. It is fetched on each get(), passed to c_2.c and returned
 * as the same reference, with nothing cached here.
 */
package app.factory2;

import app.di2.AppComponent;
import app.toggle.ToggleView;
import cg.a_2;

public final class O2Provider implements a_2 {
    public final AppComponent component;

    public O2Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ToggleView toggleView = this.component.toggleView();
        com.google.gson.internal.c_2.c(toggleView);
        return toggleView;
    }
}
