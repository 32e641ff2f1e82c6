package deletegraph;

import account.DeleteAccountPresenter;

import app.di2.AppComponent2;
import app.main2.SignOutAllUseCase;

/**
 * Graph of the delete-account view: one presenter per view, built from the application
 * component's bindings.
 */
public final class AppComponent {
    public final AppComponent2 appComponent;
    public final cg.a_2<DeleteAccountPresenter> presenterProvider;

    public AppComponent(androidx.navigation.s_2 module, AppComponent2 appComponent) {
        this.appComponent = appComponent;
        this.presenterProvider = bg.a_2.a(() -> new DeleteAccountPresenter(
                appComponent.userInfoRepository(),
                appComponent.passwordResetRepository(),
                appComponent.connectivityMonitor(),
                appComponent.signOutAllUseCase(),
                appComponent.analyticsTracker(),
                appComponent.screenNavigator(),
                appComponent.mainThreadScheduler()));
    }
}
