/*
 * Supplies the component's StolenStatusViewModel: each get call fetches it from the stored
 * AppComponent, passes it through c_2.c and returns it as Object.
 */
package di.providers2;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class AuthProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = this.component.stolenStatusViewModel();
        c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }

    public AuthProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
