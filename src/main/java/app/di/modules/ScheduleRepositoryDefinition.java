/*
 * Answers every call to z with the Analytics object fixed at construction. That caller-owned
 * instance is the one every Analytics consumer in Koin receives, unless another loaded module
 * overrides the key.
 */
package app.di.modules;

import app.alarm2.Analytics;

// Koin singleton definition handing out the supplied analytics instance
public final class ScheduleRepositoryDefinition extends rg.k_2 implements qg.p_2 {
    public final Analytics repository;

    public ScheduleRepositoryDefinition(Analytics analytics) {
        super(2);
        this.repository = analytics;
    }

    @Override
    public Analytics z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return this.repository;
    }
}
