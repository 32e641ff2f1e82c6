/*
 * Returns the component's resourceProvider each time get is called, after passing it to
 * com.google.gson.internal.c_2.c. Whether instances repeat depends on AppComponent.
 */
package app.climate.di;

public final class AuthProvider implements cg.a_2<app.resources.ResourceProvider> {
    
    public AuthProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public app.resources.ResourceProvider get() {
        app.resources.ResourceProvider $this$get = module.resourceProvider();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
