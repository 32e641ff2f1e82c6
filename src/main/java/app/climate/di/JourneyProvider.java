/*
 * Returns AppComponent.disabledSubscriptionFlag() each time get runs, after passing it through
 * com.google.gson.internal.c_2.c; the component is fixed at construction.
 */
package app.climate.di;

public final class JourneyProvider implements cg.a_2<app.expiry.DisabledSubscriptionFlag> {
    
    public JourneyProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public app.expiry.DisabledSubscriptionFlag get() {
        app.expiry.DisabledSubscriptionFlag $this$get = module.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
