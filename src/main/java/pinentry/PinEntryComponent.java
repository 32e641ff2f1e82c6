package pinentry;

import app.biometrics3.PinPresenter;
import app.di.feature.PrivacyPolicyPresenter;
import app.di2.AppComponent2;
import app.shake.ShakePresenter;
import app.ui.base.ScreenPresenters;

import com.prireto.jaguar.feature.alert.AlertHostPresenter;

import feature.update.ForcedUpdatePresenter;

/**
 * Graph of the pin entry screen: the base activity's presenters and the pin presenter, built from
 * the application component's bindings.
 */
public final class PinEntryComponent {
    public final AppComponent2 appComponent;
    public final cg.a_2<ShakePresenter> screenTrackerProvider;
    public final cg.a_2<PrivacyPolicyPresenter> alertPresenterProvider;
    public final cg.a_2<AlertHostPresenter> connectivityObserverProvider;
    public final cg.a_2<ForcedUpdatePresenter> navigatorProvider;
    public final cg.a_2<PinPresenter> presenterProvider;

    public PinEntryComponent(AppComponent2 appComponent) {
        this.appComponent = appComponent;
        this.screenTrackerProvider = bg.a_2.a(() -> ScreenPresenters.shakePresenter(appComponent));
        this.alertPresenterProvider = bg.a_2.a(() -> ScreenPresenters.privacyPolicyPresenter(appComponent));
        this.connectivityObserverProvider = bg.a_2.a(() -> ScreenPresenters.alertHostPresenter(appComponent));
        this.navigatorProvider = bg.a_2.a(appComponent::getAppVersionPresenter);
        this.presenterProvider = bg.a_2.a(() -> new PinPresenter(appComponent.pinRepository()));
    }
}
