/*
 * Each get call asks the AppComponent supplied at construction for its privacyPolicyRepository,
 * passes the result to com.google.gson.internal.c_2.c, and returns that reference unchanged.
 */
package app.climate.di;

public final class PrivacyPolicyProvider implements cg.a_2<com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository> {
    
    public PrivacyPolicyProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository get() {
        com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository $this$get = module.privacyPolicyRepository();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
