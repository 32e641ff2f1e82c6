/*
 * Builds a ScheduleStorage on each call to z over the CacheStore resolved from the calling scope.
 * SettingsRepositoryDefinition resolves the same type for AlarmStorage, so both storages sit on
 * whatever CacheStore instance Koin yields for that key.
 */
package app.di.modules;

import guardian.schedule.repository.ScheduleStorage;
import app.peltevo.storage.CacheStore;

// Koin singleton factory for the schedule storage
public final class ReportDefinition extends rg.k_2 implements qg.p_2 {
    public static final ReportDefinition INSTANCE = new ReportDefinition();

    public ReportDefinition() {
        super(2);
    }

    @Override
    public ScheduleStorage z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return new ScheduleStorage((CacheStore) scope.get(rg.u_2.a(CacheStore.class), null, null));
    }
}
