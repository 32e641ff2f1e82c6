/*
 * Returns the PelteVoStateSource held since construction on every call to z, so each resolution
 * yields that same caller-owned object; GuardianModuleLoader registers it keyed by
 * PelteVoStateSource, where the alarm, schedule and service factories pick it up.
 */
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
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return this.value;
    }
}
