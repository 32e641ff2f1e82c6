/*
 * Builds a SendToCarCapabilityUseCase on each call to z around the FeatureToggles resolved from
 * the calling scope. It has no other dependency, so apart from rg.i.e its only failure point is a
 * missing FeatureToggles definition, which makes Koin throw.
 */
package app.di.modules;

import app.main2.SendToCarCapabilityUseCase;
import app.toggle.FeatureToggles;

// Koin singleton factory for the send-to-car capability use case
public final class TimeProviderDefinition extends rg.k_2 implements qg.p_2 {
    public static final TimeProviderDefinition INSTANCE = new TimeProviderDefinition();

    public TimeProviderDefinition() {
        super(2);
    }

    @Override
    public SendToCarCapabilityUseCase z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return new SendToCarCapabilityUseCase((FeatureToggles) scope.get(rg.u_2.a(FeatureToggles.class), null, null));
    }
}
