/*
 * get asks the AppComponent for updateInProgressUseCase, passes the value through
 * com.google.gson.internal.c_2.c, and returns it; every call repeats the lookup.
 */
package app.climate.di;

public final class StorageProvider implements cg.a_2<inappupdate.UpdateInProgressUseCase> {
    
    public StorageProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public inappupdate.UpdateInProgressUseCase get() {
        inappupdate.UpdateInProgressUseCase $this$get = module.updateInProgressUseCase();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
