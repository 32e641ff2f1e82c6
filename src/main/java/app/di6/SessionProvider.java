/*
 * Supplies, on each get(), the AlarmStateStream that AppComponent.getThirdPartyLibraryHelper()
 * returns, passing it to c_2.c first and returning it as a plain Object afterwards.
 */
package app.di6;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;
import inject.Provider;

public final class SessionProvider implements cg.a_2 {
    public final AppComponent component;

    public SessionProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        AlarmStateStream invoke = this.component.getThirdPartyLibraryHelper();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
