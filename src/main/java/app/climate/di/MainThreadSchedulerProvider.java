/*
 * get returns the component's mainThreadScheduler, typed as io.reactivex.android.schedulers.b_2,
 * after passing it to com.google.gson.internal.c_2.c; each call asks the component again.
 */
package app.climate.di;

public final class MainThreadSchedulerProvider implements cg.a_2<io.reactivex.android.schedulers.b_2> {
    
    public MainThreadSchedulerProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public io.reactivex.android.schedulers.b_2 get() {
        io.reactivex.android.schedulers.b_2 $this$get = module.mainThreadScheduler();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
