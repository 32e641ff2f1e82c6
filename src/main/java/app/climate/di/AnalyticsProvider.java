/*
 * On every get, returns AppComponent.analyticsTracker() after passing it through
 * com.google.gson.internal.c_2.c; the component is fixed at construction.
 */
package app.climate.di;

public final class AnalyticsProvider implements cg.a_2<analytics.AnalyticsTracker> {
    
    public AnalyticsProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public analytics.AnalyticsTracker get() {
        analytics.AnalyticsTracker $this$get = module.analyticsTracker();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
