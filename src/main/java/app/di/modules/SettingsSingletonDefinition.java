/*
 * z returns the PelteVoNavigator stored at construction on every call. GuardianModuleLoader keys
 * it by PelteVoNavigator, which is how ScheduleViewModelDefinition obtains that caller-owned
 * navigator.
 */
package app.di.modules;

import app.alarm2.PelteVoNavigator;

// Koin singleton definition handing out the supplied navigator
public final class SettingsSingletonDefinition extends rg.k_2 implements qg.p_2 {
    /**
     * Holds the navigator, not a settings object.
     */
    public final PelteVoNavigator settings;

    public SettingsSingletonDefinition(PelteVoNavigator navigator) {
        super(2);
        this.settings = navigator;
    }

    @Override
    public PelteVoNavigator z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return this.settings;
    }
}
