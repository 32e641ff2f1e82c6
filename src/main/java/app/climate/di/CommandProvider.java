/*
 * Each call to get returns AppComponent.vehicleStreams(), first passed through
 * com.google.gson.internal.c_2.c, as the same reference.
 */
package app.climate.di;

public final class CommandProvider implements cg.a_2<app.toggle.VehicleStreams> {
    
    public CommandProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public app.toggle.VehicleStreams get() {
        app.toggle.VehicleStreams $this$get = module.vehicleStreams();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
