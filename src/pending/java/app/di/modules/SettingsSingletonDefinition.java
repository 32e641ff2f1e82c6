package app.di.modules;

import app.alarm2.PelteVoNavigator;

// Koin singleton definition handing out the supplied navigator
public final class SettingsSingletonDefinition extends rg.k_2 implements qg.p_2 {
    public final PelteVoNavigator settings;

    public SettingsSingletonDefinition(PelteVoNavigator navigator) {
        super(2);
        this.settings = navigator;
    }

    @Override
    public PelteVoNavigator z(Object receiver, Object params) {
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return this.settings;
    }
}
