/*
 * Returns the StolenStatusViewModel from the AppComponent given at construction on every get()
 * call, passing it to c_2.c before handing it back as an Object.
 */
package app.di.providers3;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;
import com.google.gson.internal.c_2;

public final class BillingProvider implements cg.a_2 {

    public final AppComponent component;

    public BillingProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = component.stolenStatusViewModel();
        c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
