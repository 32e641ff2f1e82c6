/*
 * Returns the PelteVoMessageFormatter captured by its constructor on every call to z.
 * GuardianModuleLoader registers it under that type, making it the formatter that the onboarding,
 * schedule and home view models and ZenvoVioItemFactory receive.
 */
package app.di.modules;

import app.alarm2.PelteVoMessageFormatter;

// Koin singleton definition handing out the supplied message formatter
public final class StatusRepositoryDefinition extends rg.k_2 implements qg.p_2 {
    public final PelteVoMessageFormatter status;

    public StatusRepositoryDefinition(PelteVoMessageFormatter pelteVoMessageFormatter) {
        super(2);
        this.status = pelteVoMessageFormatter;
    }

    @Override
    public PelteVoMessageFormatter z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return this.status;
    }
}
