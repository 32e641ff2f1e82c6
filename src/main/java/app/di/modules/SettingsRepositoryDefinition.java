/*
 * Constructs an AlarmStorage on each call to z over the CacheStore resolved from the calling
 * scope. It holds no state, and ReportDefinition resolves the same key for ScheduleStorage, so
 * both storages wrap the result of the same CacheStore lookup.
 */
package app.di.modules;

import alarm.AlarmStorage;
import app.peltevo.storage.CacheStore;

// Koin singleton factory for the alarm storage
public final class SettingsRepositoryDefinition extends rg.k_2 implements qg.p_2 {
    public static final SettingsRepositoryDefinition INSTANCE = new SettingsRepositoryDefinition();

    public SettingsRepositoryDefinition() {
        super(2);
    }

    @Override
    public AlarmStorage z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return new AlarmStorage((CacheStore) scope.get(rg.u_2.a(CacheStore.class), null, null));
    }
}
