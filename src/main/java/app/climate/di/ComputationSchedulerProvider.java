/*
 * Returns the component's computationScheduler on each get, after passing the value through
 * com.google.gson.internal.c_2.c; the AppComponent is set once in the constructor.
 */
package app.climate.di;

public final class ComputationSchedulerProvider implements cg.a_2<io.reactivex.Scheduler> {
    
    public ComputationSchedulerProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public io.reactivex.Scheduler get() {
        io.reactivex.Scheduler $this$get = module.computationScheduler();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
