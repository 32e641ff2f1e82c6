/*
 * Supplies the component's StolenStatusViewModel through get(), calling stolenStatusViewModel()
 * each time and running the value through c_2.c before returning it.
 */
package peltevo.settings.consumers;

import app.di2.AppComponent;

import app.stolen.StolenStatusViewModel;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class StolenStatusProvider implements a_2 {
    public final AppComponent component;

    public StolenStatusProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = component.stolenStatusViewModel();
        c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
