/*
 * get returns the component's uiScheduler after passing it through com.google.gson.internal.c_2.c;
 * the component is fixed at construction.
 */
package app.climate.di;

public final class UiSchedulerProvider implements cg.a_2<io.reactivex.Scheduler> {
    
    public UiSchedulerProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public io.reactivex.Scheduler get() {
        io.reactivex.Scheduler $this$get = module.uiScheduler();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
