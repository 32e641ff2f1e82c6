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
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return new ScheduleStorage((CacheStore) scope.a(null, rg.u_2.a(CacheStore.class), null));
    }
}
