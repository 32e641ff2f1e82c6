/*
 * Supplies the component's sensorGate on every get, after passing it through
 * com.google.gson.internal.c_2.c; the component reference never changes.
 */
package app.climate.di;

public final class ConnectionProvider implements cg.a_2<app.ui.SensorGate> {
    
    public ConnectionProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public app.ui.SensorGate get() {
        app.ui.SensorGate $this$get = module.sensorGate();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
