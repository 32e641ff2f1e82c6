/*
 * get returns AppComponent.alarmStateStream(), passed first to com.google.gson.internal.c_2.c;
 * each call asks the component again.
 */
package app.climate.di;

public final class ConfigProvider implements cg.a_2<alarm4.AlarmStateStream> {
    
    public ConfigProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public alarm4.AlarmStateStream get() {
        alarm4.AlarmStateStream $this$get = module.alarmStateStream();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
