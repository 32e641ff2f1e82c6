/*
 * Each call to get returns the component's appUpdateStateUseCase after passing it to
 * com.google.gson.internal.c_2.c; the AppComponent never changes after construction.
 */
package app.climate.di;

public final class SettingsProvider implements cg.a_2<inappupdate.AppUpdateStateUseCase> {
    
    public SettingsProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public inappupdate.AppUpdateStateUseCase get() {
        inappupdate.AppUpdateStateUseCase $this$get = module.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
