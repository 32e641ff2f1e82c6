package app.account.ui;

import app.di2.AppComponent2;
import app.main2.ResolvePortalLinkUseCase;
import app.more.PortalLinkUrlBuilder;
import app.realname.RealNameActionsImpl;
import app.realname.RealNameUpdater;
import app.realname.RealNameViewModel;
import app.toggle2.SwitchVersionToggleViewModel;
import app.ui.base.ScreenPresenters;

import feature.update.ForcedUpdatePresenter;

/**
 * Graph of the account screen: the presenters the base activity and the account screen take,
 * built from the application component's bindings. The module is the one the real-name
 * registration chain is built with.
 */
public final class AppComponent {
    public final AppComponent2 appComponent;
    public final cg.a_2<app.shake.ShakePresenter> viewPresenterProvider;
    public final cg.a_2<app.di.feature.PrivacyPolicyPresenter> dialogPresenterProvider;
    public final cg.a_2<com.prireto.jaguar.feature.alert.AlertHostPresenter> alertHostPresenterProvider;
    public final cg.a_2<ForcedUpdatePresenter> lifecyclePresenterProvider;
    public final cg.a_2<AccountPresenter> presenterProvider;

    public AppComponent(androidx.navigation.s_2 module, AppComponent2 appComponent) {
        this.appComponent = appComponent;
        this.viewPresenterProvider = bg.a_2.a(() -> ScreenPresenters.shakePresenter(appComponent));
        this.dialogPresenterProvider = bg.a_2.a(() -> ScreenPresenters.privacyPolicyPresenter(appComponent));
        this.alertHostPresenterProvider = bg.a_2.a(() -> ScreenPresenters.alertHostPresenter(appComponent));
        this.lifecyclePresenterProvider = bg.a_2.a(appComponent::getAppVersionPresenter);
        this.presenterProvider = bg.a_2.a(() -> new AccountPresenter(
                appComponent.signOutAllUseCase(),
                appComponent.userInfoRepository(),
                appComponent.screenNavigator(),
                appComponent.uiScheduler(),
                appComponent.ioScheduler(),
                new AccountContactFormatter(appComponent.resourceProvider()),
                appComponent.getSwitchVersionToggleUseCase(),
                new SwitchVersionToggleViewModel(appComponent.vehicleStreams(), appComponent.userInfoRepository(),
                        appComponent.vehicleRepository()),
                appComponent.vehicleRepository(),
                appComponent.switchVersionToggleSource(),
                new ResolvePortalLinkUseCase(appComponent.userInfoRepository(), appComponent.environmentRepository(),
                        new PortalLinkUrlBuilder(appComponent.resourceProvider())),
                new RealNameActionsImpl(new RealNameViewModel(appComponent.rnrStatusStore()),
                        new RealNameUpdater(appComponent.rnrStatusStore())),
                appComponent.analyticsTracker()));
    }

}
