/*
 * Supplies the MarketAvailabilityFlow from the AppComponent; get() looks it up on every call, runs
 * it through c_2.c, and returns it as an untyped Object.
 */
package app.sellerel;

import app.di2.AppComponent;
import app.onboarding3.MarketAvailabilityFlow;
import provider.Provider;

public final class ReportProvider implements cg.a_2 {
    public final AppComponent component;

    public ReportProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        MarketAvailabilityFlow marketAvailabilityFlow = this.component.marketAvailabilityFlow();
        com.google.gson.internal.c_2.c(marketAvailabilityFlow);
        return marketAvailabilityFlow;
    }
}
