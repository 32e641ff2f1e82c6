/*
 * Routes RxJava emissions to one of many targets: each instance stores an integer case id and a
 * target object, and accept switches on the id, casts the target and the emitted value to that
 * case's types, and calls into the target. Cases 0 to 26 each have one fixed target type and value
 * type, and any other id falls to the default case for UpdateInProgressUseCase. Most cases forward
 * the value to a view method, some choose a view action from the value's content, and others
 * update state or send analytics and log events. The instance holds no state beyond its two final
 * fields, so one instance serves every emission of a stream.
 */
package climate2;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.ecom.Market;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RenvaVexPresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.NormalStatusBarPresenter;
import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsPresenter;
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewPresenter;
import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinActivity;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.IxdaTorSettings;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter;
import com.prireto.jaguar.feature.signin.SignInPresenter;
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherActivity;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.logger.events.NetworkConnectedEvent;
import com.prireto.jaguar.logger.events.NetworkDisconnectedEvent;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;
import com.prireto.jaguar.utils.ConnectionType;

import app.provider.VehicleStatusPresenter;

import app.subscription.SubscriptionDetailViewData;
import app.subscription.SubscriptionPresenter;

import e.ErrorUnwrapper;

import app.base.BaseOnboardingPresenter;

import analytics.AnalyticsTracker;

import app.cac.CacSubscriptionSyncUseCase;

import departure.IxdaTorAction;

import i4.ValueConsumer;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import app.cards.NewFeatureOnboardingPresenter;

import jl.AppLogger;

import app.ui.binding.BiometricsHelperBinding;

import app.biometrics3.BiometricsPresenter;
import app.biometrics3.PinRepository;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.di5.NoOpNotificationsSettings;

import app.account.ui.AccountPresenter;

import app.vehicle2.VehicleStatusAndAttributes;

import app.di.feature.PrivacyPolicyPresenter;

import app.logging.LogContext;

import proactive.ProactiveMessagePresenter;

import app.proactive.DisplayedProactiveMessage;

import app.auth.AuthSession;

import inappupdate.UpdateInProgressUseCase;

import app.feedback2.FeedbackContent;
import app.feedback2.FeedbackPresenter2;

import app.di.schedules.IxdaTorViewModel;

import app.onboarding3.ConfigurableOnboardingStateUseCase;

import app.main2.PelteVoLoader;

public class ActionConsumer implements Consumer {
    /**
     * Chooses the case accept runs; it is set once in the constructor and never changed, so an
     * instance handles every emission of its stream the same way.
     */
    public final int $r8$classId;
    /**
     * Target of the chosen case, cast in each branch to the type that case expects, such as a
     * view, presenter, repository or use case.
     */
    public final Object f$0;

    /**
     * Pairs a case id with its target without checking either, so a target of the wrong type only
     * fails with a ClassCastException on the first accept.
     */
    public ActionConsumer(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Starts true; case 1 reads it as true and case 19 may set it to false before publishing
        // it as the save result.
        boolean z = true;
        // Each case casts obj itself, so an emission of a type the case does not expect fails with
        // a ClassCastException inside the stream.
        switch (this.$r8$classId) {
            case 0:
                ClimatePresenter.ClimateView climateView = (ClimatePresenter.ClimateView) this.f$0;
                List list = (List) obj;
                // The Kotlin checks fail fast when the captured view or the emitted value is null
                // rather than passing null on to the view.
                Intrinsics.checkNotNullParameter(climateView, "$view");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                climateView.showClimates(list);
                return;
            case 1:
                RenvaVexPresenter.RenvaVexViewContract renvaVexViewContract = (RenvaVexPresenter.RenvaVexViewContract) this.f$0;
                String market = ((VehicleAttributes) obj).getMarket();
                Market.Companion companion = Market.Companion;
                companion.getClass();
                // Linear search for the first market whose ISO code equals the vehicle's market
                // ignoring case, so a code stored as "xx" matches a vehicle reporting "XX"; next
                // stays null when nothing matches.
                Iterator it = Market.ARABIC_MARKET.iterator();
                Object next;
                while (true) {
                    if (it.hasNext()) {
                        next = it.next();
                        if (StringsKt.equals(((Market) next).getIsoCode(), market, true)) {
                            break;
                        }
                    } else {
                        next = null;
                        break;
                    }
                }
                Market arabicMarket = (Market) next;
                Boolean showIndicator;
                // The button text is changed and the indicator shown only when the market was
                // found and the view reports a seats warning; otherwise the indicator is hidden
                // and the button text is left as it was.
                if ((arabicMarket == null ? false : z) && renvaVexViewContract.isSeatsWarning()) {
                    renvaVexViewContract.setAcceptButtonText();
                    showIndicator = Boolean.TRUE;
                } else {
                    showIndicator = Boolean.FALSE;
                }
                renvaVexViewContract.setIndicatorVisible(showIndicator);
                return;
            case 2:
                VehicleStatusPresenter.VehicleStatusView vehicleStatusView = (VehicleStatusPresenter.VehicleStatusView) this.f$0;
                ApplicationConnectivityStatus applicationConnectivityStatus = (ApplicationConnectivityStatus) obj;
                Intrinsics.checkNotNullParameter(vehicleStatusView, "$view");
                Intrinsics.checkNotNullExpressionValue(applicationConnectivityStatus, "it");
                vehicleStatusView.setApplicationConnectivityStatus(applicationConnectivityStatus);
                return;
            case 3:
                ((NormalStatusBarPresenter.NormalStatusBarView) this.f$0).setVehicleLastContactedTime((String) obj);
                return;
            case 4:
                AccountPresenter.AccountView accountView = (AccountPresenter.AccountView) this.f$0;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(accountView, "$view");
                accountView.setDeleteAccountVisible(booleanValue);
                return;
            case 5:
                ConnectAccountsPresenter.ConnectAccountsView connectAccountsView = (ConnectAccountsPresenter.ConnectAccountsView) this.f$0;
                List list2 = (List) obj;
                // A non-empty list shows the accounts and turns list scrolling on; an empty one
                // shows the empty state and leaves the scrolling setting untouched.
                if (list2.size() > 0) {
                    connectAccountsView.showAccounts(list2);
                    connectAccountsView.setListScrollEnabled(Boolean.TRUE);
                    return;
                } else {
                    connectAccountsView.showEmpty();
                    return;
                }
            case 6:
                ((ConnectAccountsWebViewPresenter.ConnectAccountsWebView) this.f$0).showLoading();
                return;
            case 7:
                FeedbackPresenter2.View2 view2 = (FeedbackPresenter2.View2) this.f$0;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(view2, "$view");
                // Loading is hidden and the view dismissed before the error is logged, so a
                // failure still closes the screen.
                view2.hideLoading();
                view2.dismiss();
                AppLogger.tree.logError(th);
                return;
            case 8:
                FeedbackPresenter.FeedbackView feedbackView = (FeedbackPresenter.FeedbackView) this.f$0;
                FeedbackContent feedbackContent = (FeedbackContent) obj;
                // A field is marked missing only when exactly one of the two is empty: empty title
                // with a description shows the title as missing, a title with empty description
                // shows the description as missing, and when both are empty or both filled both
                // fields show their hints.
                if (feedbackContent.isTitleEmpty() && !feedbackContent.isDescriptionEmpty()) {
                    feedbackView.showTitleMissing();
                    feedbackView.showDescriptionHint();
                } else if (feedbackContent.isTitleEmpty() || !feedbackContent.isDescriptionEmpty()) {
                    feedbackView.showTitleHint();
                    feedbackView.showDescriptionHint();
                } else {
                    feedbackView.showTitleHint();
                    feedbackView.showDescriptionMissing();
                }
                // The menu is enabled only when both title and description are filled.
                if (feedbackContent.isTitleEmpty() || feedbackContent.isDescriptionEmpty()) {
                    feedbackView.disableMenu();
                    return;
                } else {
                    feedbackView.enableMenu();
                    return;
                }
            case 9:
                ((ValueConsumer) this.f$0).accept((Unit) obj);
                return;
            case 10:
                SubscriptionPresenter.View2 view22 = (SubscriptionPresenter.View2) this.f$0;
                SubscriptionDetailViewData subscriptionDetailViewData = (SubscriptionDetailViewData) obj;
                Intrinsics.checkNotNullParameter(view22, "$view");
                Intrinsics.checkNotNullExpressionValue(subscriptionDetailViewData, "it");
                view22.showSubscriptionDetail(subscriptionDetailViewData);
                return;
            case 11:
                BaseOnboardingPresenter.View2 view23 = (BaseOnboardingPresenter.View2) this.f$0;
                Intrinsics.checkNotNullParameter(view23, "$view");
                view23.close();
                return;
            case 12:
                NewFeatureOnboardingPresenter newFeatureOnboardingPresenter = (NewFeatureOnboardingPresenter) this.f$0;
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(newFeatureOnboardingPresenter, "this$0");
                ConfigurableOnboardingStateUseCase configurableOnboardingStateUseCase = newFeatureOnboardingPresenter.configRepository;
                Intrinsics.checkNotNullExpressionValue(list3, "ids");
                // Every id in the emitted list is stored as SKIPPED in one call.
                configurableOnboardingStateUseCase.setItemsState(list3, ConfigurableOnboardingState.SKIPPED);
                return;
            case 13:
                ((BiometricsPresenter.BiometricsView) this.f$0).dismissDialog();
                return;
            case 14:
                PinRepository pinRepository = (PinRepository) this.f$0;
                Throwable th2 = (Throwable) obj;
                Objects.requireNonNull(pinRepository);
                AppLogger.tree.logErrorMessage(th2, "Error processing pin", new Object[0]);
                // The error is logged and then pushed into errorSubject so that subject's
                // subscribers receive it; this consumer does not rethrow it.
                pinRepository.errorSubject.onNext(th2);
                return;
            case 15:
                ((BiometricsHelperBinding) ((ChangePinActivity) this.f$0).binding.biometricsHelper).cancelView.setVisibility(8);
                return;
            case 16:
                ChangePinPresenter changePinPresenter = (ChangePinPresenter) this.f$0;
                ChangePinPresenter.ErrorDialogType errorDialogType = (ChangePinPresenter.ErrorDialogType) obj;
                Objects.requireNonNull(changePinPresenter);
                AnalyticsTracker analyticsTracker;
                Event pinEvent;
                // Only the network connection error and change PIN failure dialogs are tracked;
                // any other dialog type returns through the default branch without an analytics
                // event.
                switch (errorDialogType) {
                    case NETWORK_CONNECTION_ERROR:
                        analyticsTracker = changePinPresenter.session;
                        pinEvent = Event.CHANGE_PIN_CONNECTION_ERROR_OK;
                        break;
                    case CHANGE_PIN_FAILURE:
                        analyticsTracker = changePinPresenter.session;
                        pinEvent = Event.CHANGE_PIN_FAILURE_OK;
                        break;
                    default:
                        return;
                }
                analyticsTracker.track(pinEvent);
                return;
            case 17:
                PrivacyPolicyPresenter.PrivacyPolicyView privacyPolicyView = (PrivacyPolicyPresenter.PrivacyPolicyView) this.f$0;
                Intrinsics.checkNotNullParameter(privacyPolicyView, "$view");
                privacyPolicyView.showLandingScreen();
                return;
            case 18:
                ProactiveMessagePresenter.ProactiveMessageView proactiveMessageView = (ProactiveMessagePresenter.ProactiveMessageView) this.f$0;
                DisplayedProactiveMessage displayedProactiveMessage = (DisplayedProactiveMessage) obj;
                Intrinsics.checkNotNullParameter(proactiveMessageView, "$view");
                // Each emission either shows the message or closes the view, depending on its
                // visible flag.
                if (displayedProactiveMessage.visible) {
                    proactiveMessageView.showMessage(displayedProactiveMessage);
                    return;
                } else {
                    proactiveMessageView.close();
                    return;
                }
            case 19:
                IxdaTorViewModel ixdaTorViewModel = (IxdaTorViewModel) this.f$0;
                IxdaTorSettings ixdaTorSettings = (IxdaTorSettings) obj;
                io.reactivex.subjects.a_2<Boolean> saveResult = ixdaTorViewModel.saveResult;
                Objects.requireNonNull(ixdaTorViewModel.schedulesModule);
                Intrinsics.checkNotNullParameter(ixdaTorSettings, "settings");
                Boolean globalState = ixdaTorSettings.getGlobalState();
                // A missing global state counts as enabled
                if (globalState != null && !Intrinsics.areEqual(globalState, Boolean.TRUE)) {
                    if (Intrinsics.areEqual(globalState, Boolean.FALSE)) {
                        z = false;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // Publishes true for a TRUE or null global state and false for FALSE, so settings
                // with no global state yield true.
                saveResult.onNext(Boolean.valueOf(z));
                return;
            case 20:
                ((SchedulesPresenter.View2) this.f$0).showTimer((IxdaTorAction) obj);
                return;
            case 21:
                SignInPresenter.SignInView signInView = (SignInPresenter.SignInView) this.f$0;
                // Whitespace-only text counts as empty here, so "  " opens the secure settings
                // while any visible character hides the keyboard instead.
                if (((String) obj).trim().isEmpty()) {
                    signInView.showSecureSettings();
                    return;
                } else {
                    signInView.hideKeyboard();
                    return;
                }
            case 22:
                VehicleSwitcherActivity vehicleSwitcherActivity = (VehicleSwitcherActivity) this.f$0;
                // Any emission sets the flag; nothing here clears it again.
                vehicleSwitcherActivity.touchBlocked = true;
                return;
            case 23:
                LogContext logContext = (LogContext) this.f$0;
                LogContext.ConnectionState connectionState = (LogContext.ConnectionState) obj;
                Objects.requireNonNull(logContext);
                ConnectionType connectionType = connectionState.connectionType;
                ConnectionType connectionType2 = ConnectionType.WIFI;
                // WIFI and MOBILE log a connected event labelled "WiFi" or "Cellular" with the
                // reported connected flag, DISCONNECTED logs a disconnected event, and any other
                // connection type logs nothing.
                if (connectionType == connectionType2) {
                    EventLogger eventLogger = logContext.logger;
                    eventLogger.logEvent(new NetworkConnectedEvent("WiFi", connectionState.connected));
                    return;
                }
                ConnectionType connectionType3 = ConnectionType.MOBILE;
                if (connectionType == connectionType3) {
                    EventLogger eventLogger2 = logContext.logger;
                    eventLogger2.logEvent(new NetworkConnectedEvent("Cellular", connectionState.connected));
                    return;
                } else if (connectionType == ConnectionType.DISCONNECTED) {
                    logContext.logger.logEvent(new NetworkDisconnectedEvent());
                    return;
                } else {
                    return;
                }
            case 24:
                AuthSession authSession = (AuthSession) this.f$0;
                Auth auth = (Auth) obj;
                // Logout and refresh events are announced and the expired flag reset to false
                // before the new auth is saved.
                authSession.logoutEvents.accept(Unit.INSTANCE);
                authSession.refreshEvents.accept(Unit.INSTANCE);
                // The key is read before saveAuth runs, so the value later published is what
                // getDynamicSecretKey returned before the new auth was stored; a null key is not
                // published.
                NoOpNotificationsSettings dynamicSecretKey = authSession.getDynamicSecretKey();
                authSession.tokenExpired.accept(Boolean.FALSE);
                authSession.saveAuth(auth);
                if (dynamicSecretKey != null) {
                    authSession.dynamicSecretSubject.accept(dynamicSecretKey);
                    return;
                }
                return;
            case 25:
                PelteVoLoader pelteVoLoader = (PelteVoLoader) this.f$0;
                VehicleStatusAndAttributes vehicleStatusAndAttributes = (VehicleStatusAndAttributes) obj;
                Intrinsics.checkNotNullParameter(pelteVoLoader, "this$0");
                // Any emission, whatever vehicle status it carries, clears the three stores in
                // this order.
                pelteVoLoader.pelteVoRepository.clear();
                pelteVoLoader.pelteVoUseCase.clear();
                pelteVoLoader.wauaRepository.clear();
                return;
            case 26:
                CacSubscriptionSyncUseCase cacSubscriptionSyncUseCase = (CacSubscriptionSyncUseCase) this.f$0;
                RemoteFunction remoteFunction = (RemoteFunction) obj;
                Intrinsics.checkNotNullParameter(cacSubscriptionSyncUseCase, "this$0");
                Throwable th3 = remoteFunction.throwable;
                Event event;
                // A TimeoutException and an IllegalStateException are both reported as a timed out
                // request; both checks look at the throwable as received, before any unwrapping.
                if (th3 instanceof TimeoutException) {
                    event = Event.CAC_FAILED_REQUEST_TIMED_OUT;
                } else if ((th3 instanceof IllegalStateException ? 1 : 0) != 0) {
                    event = Event.CAC_FAILED_REQUEST_TIMED_OUT;
                } else {
                    // Other errors are unwrapped and matched on their exact message, so a cause
                    // with message "hvacSystemFailure" maps to the HVAC failure event, while a
                    // null cause or any other message yields no event.
                    Throwable cause = ErrorUnwrapper.unwrap(th3);
                    String message = cause != null ? cause.getMessage() : null;
                    if (Intrinsics.areEqual(message, "climateModeNotCorrect")) {
                        event = Event.CAC_FAILED_CLIMATE_MODE_NOT_CORRECT;
                    } else if (Intrinsics.areEqual(message, "hvacSystemFailure")) {
                        event = Event.CAC_FAILED_HVAC_SYSTEM_FAILURE;
                    } else {
                        event = null;
                    }
                }
                // Nothing is tracked when no event was chosen.
                if (event != null) {
                    cacSubscriptionSyncUseCase.analytics.track(event);
                    return;
                }
                return;
            // Every id outside 0 to 26 lands here, so such an instance's target must be an
            // UpdateInProgressUseCase.
            default:
                UpdateInProgressUseCase updateInProgressUseCase = (UpdateInProgressUseCase) this.f$0;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(updateInProgressUseCase, "this$0");
                // A false value publishes FALSE to the repository's update-available subject; a
                // true value publishes nothing.
                if (!bool.booleanValue()) {
                    updateInProgressUseCase.inAppUpdateRepository.getUpdateAvailableSubject().onNext(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
