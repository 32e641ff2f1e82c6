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
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return new AlarmStorage((CacheStore) scope.a(null, rg.u_2.a(CacheStore.class), null));
    }
}
