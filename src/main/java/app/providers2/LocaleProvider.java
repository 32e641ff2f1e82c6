/*
 * Supplies the StolenStatusViewModel from the AppComponent given at construction; get fetches it
 * anew on each call, passes it to c_2.c, then returns it untyped.
 */
package app.providers2;

import app.di2.AppComponent;

import app.stolen.StolenStatusViewModel;

public final class LocaleProvider implements cg.a_2 {
    public final AppComponent component;

    public LocaleProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = this.component.getStolenStatusViewModel();
        com.google.gson.internal.c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
