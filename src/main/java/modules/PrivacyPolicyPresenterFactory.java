package modules;

import app.di.feature.PrivacyPolicyPresenter;
import app.main2.PrivacyPolicyUpdater;
import app.navigation.intents.ScreenNavigator;

import inject.ScopedProvider;

import io.reactivex.Scheduler;

/**
 * Builds the privacy policy presenter from the navigator, the privacy policy interactor and the UI
 * scheduler; each get builds a new one.
 */
public final class PrivacyPolicyPresenterFactory implements ScopedProvider<PrivacyPolicyPresenter> {
    public final cg.a_2 navigatorProvider;
    public final cg.a_2 interactorProvider;
    public final cg.a_2 uiSchedulerProvider;

    public PrivacyPolicyPresenterFactory(cg.a_2 navigatorProvider, cg.a_2 interactorProvider, cg.a_2 uiSchedulerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.interactorProvider = interactorProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    public static PrivacyPolicyPresenterFactory create(cg.a_2 navigatorProvider, cg.a_2 interactorProvider,
                                                       cg.a_2 uiSchedulerProvider) {
        return new PrivacyPolicyPresenterFactory(navigatorProvider, interactorProvider, uiSchedulerProvider);
    }

    @Override
    public final PrivacyPolicyPresenter get() {
        return new PrivacyPolicyPresenter((ScreenNavigator) navigatorProvider.get(),
                (PrivacyPolicyUpdater) interactorProvider.get(), (Scheduler) uiSchedulerProvider.get());
    }
}
