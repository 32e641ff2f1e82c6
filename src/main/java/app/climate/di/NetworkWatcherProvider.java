/*
 * Supplies the component's connectivityMonitor on every get, after passing it through
 * com.google.gson.internal.c_2.c; it is the same type ClimateSettingsPresenter takes as its
 * network watcher.
 */
package app.climate.di;

public final class NetworkWatcherProvider implements cg.a_2<app.ui.ConnectivityMonitor> {
    
    public NetworkWatcherProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public app.ui.ConnectivityMonitor get() {
        app.ui.ConnectivityMonitor $this$get = module.connectivityMonitor();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
