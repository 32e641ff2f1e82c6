/*
 * Returns AppComponent.stolenStatusViewModel() on every get, after passing it to
 * com.google.gson.internal.c_2.c; the component is set once at construction.
 */
package app.climate.di;

public final class TrackingProvider implements cg.a_2<app.stolen.StolenStatusViewModel> {
    
    public TrackingProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public app.stolen.StolenStatusViewModel get() {
        app.stolen.StolenStatusViewModel $this$get = module.stolenStatusViewModel();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
