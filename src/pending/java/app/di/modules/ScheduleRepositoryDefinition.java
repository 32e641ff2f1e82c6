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
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return this.repository;
    }
}
