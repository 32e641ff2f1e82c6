/*
 * get returns AppComponent.routerUpdateUseCase() after passing it to
 * com.google.gson.internal.c_2.c; the component stays fixed from construction onward.
 */
package app.climate.di;

public final class PreferencesProvider implements cg.a_2<inappupdate.RouterUpdateUseCase> {
    
    public PreferencesProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public inappupdate.RouterUpdateUseCase get() {
        inappupdate.RouterUpdateUseCase $this$get = module.routerUpdateUseCase();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
