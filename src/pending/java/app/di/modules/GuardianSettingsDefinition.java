package app.di.modules;

import app.alarm2.PelteVoStateSource;

// Koin singleton definition handing out the supplied state source
public final class GuardianSettingsDefinition extends rg.k_2 implements qg.p_2 {
    public final PelteVoStateSource value;

    public GuardianSettingsDefinition(PelteVoStateSource pelteVoStateSource) {
        super(2);
        this.value = pelteVoStateSource;
    }

    @Override
    public PelteVoStateSource z(Object receiver, Object params) {
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return this.value;
    }
}
