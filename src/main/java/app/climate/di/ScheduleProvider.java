/*
 * get supplies AppComponent.privacyConsentUseCase(), passed first through
 * com.google.gson.internal.c_2.c; the component is fixed when the object is constructed.
 */
package app.climate.di;

public final class ScheduleProvider implements cg.a_2<app.main2.PrivacyConsentUseCase> {
    
    public ScheduleProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public app.main2.PrivacyConsentUseCase get() {
        app.main2.PrivacyConsentUseCase $this$get = module.privacyConsentUseCase();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
