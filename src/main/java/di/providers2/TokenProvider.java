/*
 * Provides the component's ConnectivityMonitor: get fetches the monitor from AppComponent on each
 * call, passes it through c_2.c, and returns it as a plain Object.
 */
package di.providers2;

import app.di2.AppComponent;
import app.ui.ConnectivityMonitor;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class TokenProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        ConnectivityMonitor connectivityMonitor = this.component.connectivityMonitor();
        c_2.c(connectivityMonitor);
        return connectivityMonitor;
    }

    public TokenProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
