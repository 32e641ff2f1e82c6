/*
 * On every get, fetches environmentRepository from the AppComponent given at construction, passes
 * it to com.google.gson.internal.c_2.c, and returns that same reference.
 */
package app.climate.di;

public final class VehicleProvider implements cg.a_2<app.environment.EnvironmentRepository> {
    
    public VehicleProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public app.environment.EnvironmentRepository get() {
        app.environment.EnvironmentRepository $this$get = module.environmentRepository();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
