/*
 * Returns the component's screenNavigator on each get, after passing it through
 * com.google.gson.internal.c_2.c; whether the same navigator returns each time depends on
 * AppComponent.
 */
package app.climate.di;

public final class RemoteApiProvider implements cg.a_2<app.navigation.intents.ScreenNavigator> {
    
    public RemoteApiProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public app.navigation.intents.ScreenNavigator get() {
        app.navigation.intents.ScreenNavigator $this$get = module.screenNavigator();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
