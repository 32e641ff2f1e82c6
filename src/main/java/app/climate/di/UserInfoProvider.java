/*
 * Supplies the AppComponent's userInfoRepository each time get is called, passed first through
 * com.google.gson.internal.c_2.c; it is the type ClimateSettingsPresenter receives.
 */
package app.climate.di;

public final class UserInfoProvider implements cg.a_2<app.user.UserInfoRepository> {
    
    public UserInfoProvider(app.di2.AppComponent module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public app.user.UserInfoRepository get() {
        app.user.UserInfoRepository $this$get = module.userInfoRepository();
        com.google.gson.internal.c_2.c($this$get);
        return $this$get;
    }
    
    public final app.di2.AppComponent module;
}
