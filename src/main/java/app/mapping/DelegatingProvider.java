/*
 * Builds a NetworkAvailabilityInterceptor from a ConnectivityMonitor for case 0, or a
 * RulesConfigHolder from a ResourceProvider for any other case. Each get() call reads the single
 * dependency and returns a new object.
 */
package app.mapping;

import app.ui.ConnectivityMonitor;
import app.ui.NetworkAvailabilityInterceptor;

import app.resources.ResourceProvider;

import app.rules.RulesConfigHolder;

/**
 * Provider shared by two modules; {@link #caseId} selects which object is built.
 */
public final class DelegatingProvider implements bg.b_2 {
    public final int caseId;
    public final Object module;
    public final cg.a_2 dependency;

    public DelegatingProvider(Object module, cg.a_2 dependency, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        // The dependency is cast according to the case, so it must be bound to the type that the
        // case id expects; otherwise get() throws ClassCastException.
        switch (this.caseId) {
            case 0:
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.dependency.get();
                return new NetworkAvailabilityInterceptor(connectivityMonitor);
            default:
                ResourceProvider resourceProvider = (ResourceProvider) this.dependency.get();
                return new RulesConfigHolder(resourceProvider);
        }
    }
}
