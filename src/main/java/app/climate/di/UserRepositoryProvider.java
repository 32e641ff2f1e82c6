/*
 * get returns AppComponent.privacyPolicyDueUseCase() after passing it to
 * com.google.gson.internal.c_2.c; each call asks the fixed component again for the value.
 */
package app.climate.di;

public final class UserRepositoryProvider implements cg.a_2<app.main2.PrivacyPolicyDueUseCase> {
    
    public UserRepositoryProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public app.main2.PrivacyPolicyDueUseCase get() {
        app.main2.PrivacyPolicyDueUseCase $this$get = module.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
