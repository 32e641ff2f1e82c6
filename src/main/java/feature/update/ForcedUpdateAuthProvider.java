/*
 * Supplies the StolenStatusViewModel held by AppComponent: each get call asks the component for
 * the view model, passes it to c_2.c and returns it as an Object.
 */
package feature.update;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ForcedUpdateAuthProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = this.component.stolenStatusViewModel();
        c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }

    public ForcedUpdateAuthProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
