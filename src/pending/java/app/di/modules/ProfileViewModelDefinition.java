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
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$viewModel");
        rg.i.e(it, "it");
        return new OnboardingViewModel((PelteVoMessageFormatter) scope.a(null, rg.u_2.a(PelteVoMessageFormatter.class), null), (Analytics) scope.a(null, rg.u_2.a(Analytics.class), null));
    }
}
