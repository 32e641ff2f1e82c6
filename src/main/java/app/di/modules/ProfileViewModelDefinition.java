/*
 * Creates a fresh OnboardingViewModel on each call to z from the PelteVoMessageFormatter and
 * Analytics in the calling scope. Both are types GuardianModuleLoader registers from
 * caller-supplied objects, so unless another loaded module overrides those keys, the view model
 * receives those same objects.
 */
package app.di.modules;

import app.guardian.schedule.OnboardingViewModel;
import app.alarm2.PelteVoMessageFormatter;
import app.alarm2.Analytics;

// Koin view model factory for the onboarding screen
public final class ProfileViewModelDefinition extends rg.k_2 implements qg.p_2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public OnboardingViewModel z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$viewModel");
        rg.i.e(it, "it");
        return new OnboardingViewModel((PelteVoMessageFormatter) scope.get(rg.u_2.a(PelteVoMessageFormatter.class), null, null), (Analytics) scope.get(rg.u_2.a(Analytics.class), null, null));
    }
}
