package animation;

import about.AboutPresenter;

import account.requests.AccountSecurityManager;

import availability.SettingsAvailability;

import com.airbnb.lottie.LottieAnimationView;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.api.pin.ChangePinManager;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.api.waua.WauaStatus;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargePresenter;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;
import com.prireto.jaguar.router.Screen;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.providers.primary.JourneyListPresenter;

import guardian.GuardianModeManager;

import guardianinfo.GuardianModeInfoPresenter;

import intro.IntroPresenter;

import io.reactivex.functions.Consumer;

import legal.LegalInfoPresenter;

import loading.LoadingPresenter;

import app.logging.NetworkEventPublisher;

import z8.NotificationSettingsPresenter;

import app.vehicle.personalisation.PersonalisationPresenter;

import provisioning.ProvisioningManager;

import app.presenter.RouterPresenter;

import settingsevents.SettingsEvent;

import status.StatusPresenter;

import statusmodel.StatusModel;

import app.stolen.StolenStatusViewModel;

import sync.SyncPresenter;

import app.solvonix.WauaRepository;

/**
 * Several small Rx consumers in one class; {@link #caseIndex} selects which one runs on {@link #target}.
 */
public class ConsumerDispatcher implements Consumer {
    /**
     * Each index expects a particular target type. A mismatch is not caught here and only surfaces
     * as a ClassCastException when accept runs.
     */
    public final int caseIndex;
    public final Object target;

    public ConsumerDispatcher(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(final Object value) {
        // Any index outside 0 to 28 reaches the default branch, which treats target as a
        // ChargePresenter.View.
        switch (caseIndex) {
            case 0:
                ((LottieAnimationView) target).setProgress((Float) value);
                return;
            case 1:
                ((ErrorMapper) target).errorMessage = (String) value;
                return;
            case 2:
                {
                    AccountSecurityManager manager = (AccountSecurityManager) target;
                    Throwable error = (Throwable) value;
                    // The error is only logged, tagged with service and method names; it is not
                    // rethrown.
                    manager.logger.log(NetworkConnectionErrorEvent.create("AccountSecurityService", "verifyPassword()", error));
                    return;
                }
            case 3:
                {
                    GuardianModeManager manager = (GuardianModeManager) target;
                    Throwable throwable = (Throwable) value;
                    NetworkEventPublisher publisher = manager.eventPublisher;
                    NetworkConnectionErrorEvent event = GuardianModeManager.networkErrorEvent("getPelteVoStatus()", throwable);
                    publisher.events.onNext(event);
                    return;
                }
            case 4:
                {
                    ChangePinManager manager = (ChangePinManager) target;
                    Throwable error = (Throwable) value;
                    manager.sessionStore.publishConnectionError(NetworkConnectionErrorEvent.create("ChangePinService", "changePin()", error));
                    return;
                }
            case 5:
                {
                    ProvisioningManager manager = (ProvisioningManager) target;
                    Throwable error = (Throwable) value;
                    NetworkEventPublisher publisher = manager.eventPublisher;
                    ServiceType type = ServiceType.PROVISIONING;
                    // Only the error's toString text goes into the event; the stack trace is not
                    // carried.
                    String description = error.toString();
                    RemoteServiceResultEvent event = RemoteServiceResultEvent.Companion.failure(type, description);
                    publisher.events.onNext(event);
                    return;
                }
            case 6:
                ((LoadingPresenter) target).loadingIndicator.hide();
                return;
            case 7:
                {
                    StolenStatusViewModel viewModel = (StolenStatusViewModel) target;
                    String id = (String) value;
                    viewModel.stolenStatusSubject.onNext(viewModel.getStolenStatus(id).isStolen());
                    return;
                }
            case 8:
                {
                    WauaRepository repository = (WauaRepository) target;
                    ServiceAction.Update action = new ServiceAction.Update();
                    // The status becomes UPDATING before the STARTED function reaches the relay.
                    // The incoming value is not used.
                    repository.setStatus(WauaStatus.UPDATING);
                    repository.remoteFunctionRelay.accept(new RemoteFunction(ServiceName.WAUA, action, ServiceState.STARTED, null, null));
                    return;
                }
            case 9:
                {
                    PersonalisationPresenter presenter = (PersonalisationPresenter) target;
                    Boolean available = (Boolean) presenter.preferences.get(boolean.class, ".personal_data_availability");
                    // When the key holds nothing, no item is pushed, so subscribers keep whatever
                    // they last received.
                    if (available != null) {
                        presenter.personalDataAvailable.onNext(available);
                    }
                    return;
                }
            case 10:
                ((IntroPresenter.View) target).dismiss();
                return;
            case 11:
                ((RouterPresenter) target).currentScreen = (Screen) value;
                return;
            case 12:
                {
                    ChangePasswordPresenter presenter = (ChangePasswordPresenter) target;
                    Throwable error = (Throwable) value;
                    // Analytics is tracked before the error is passed on.
                    presenter.analytics.track(Event.CHANGE_PASSWORD_FAILURE_ERROR_OK);
                    jl.a_2.a(error);
                    return;
                }
            case 13:
                ((ChangePasswordPresenter.View) target).showEmailAddress(((UserInfo) value).getContact().getEmailAddress());
                return;
            case 14:
                ((SyncPresenter.View) target).refresh();
                return;
            case 15:
                ((JourneyListPresenter.JourneyListView) target).showMessage((String) value);
                return;
            case 16:
                ((NotificationSettingsPresenter) target).view.setEnabled(true);
                return;
            case 17:
                ((GuardianModeInfoPresenter) target).settingsStore.preferences.put(Boolean.TRUE, ".guardian_mode_information_shown");
                return;
            case 18:
                ((MainActivity) target).binding.swipeRefreshLayout.setRefreshing(false);
                return;
            case 19:
                ((JourneysPresenter) target).pageCursor = 0L;
                return;
            case 20:
                {
                    JourneyStore store = (JourneyStore) target;
                    Journey journey = (Journey) value;
                    // The delete subscription is handed to the store's disposables; only the
                    // journey id is used.
                    store.disposables.c(store.deleteJourney(journey.getId()).subscribe());
                    return;
                }
            case 21:
                ((AboutPresenter.View) target).openUrl((String) value);
                return;
            case 22:
                ((SolleTorPresenter) target).journeyEvents.events.onNext(telberio.TelbeRioEvents.TelbeRioEvent.ClosedEvent.INSTANCE);
                return;
            case 23:
                {
                    SolleTorPresenter.SolleTorView view = (SolleTorPresenter.SolleTorView) target;
                    servicemode2.SecureModesAvailability availability = (servicemode2.SecureModesAvailability) value;
                    // When both flags are false, only the empty state is shown. Otherwise the
                    // container is shown and each setting follows its own flag: primary true and
                    // secondary false shows primary and hides secondary.
                    if (availability.isServiceModeAvailable || availability.isTransportModeAvailable) {
                        view.showSettings();
                        if (availability.isServiceModeAvailable) {
                            view.showPrimarySetting();
                        } else {
                            view.hidePrimarySetting();
                        }
                        if (availability.isTransportModeAvailable) {
                            view.showSecondarySetting();
                        } else {
                            view.hideSecondarySetting();
                        }
                    } else {
                        view.showNoSettings();
                    }
                    return;
                }
            case 24:
                ((ServiceTogglePresenter.View) target).setItems((int[]) value, true);
                return;
            case 25:
                ((LegalInfoPresenter.View) target).close();
                return;
            case 26:
                ((ParkedLocationPresenter.View) target).setActionsEnabled(!(Boolean) value);
                return;
            case 27:
                ((StatusPresenter.View) target).render((StatusModel) value);
                return;
            case 28:
                {
                    ChargeButtonPresenter presenter = (ChargeButtonPresenter) target;
                    ChargeButtonPresenter.ViewState state = (ChargeButtonPresenter.ViewState) value;
                    BaseRemotePresenter.UserInteraction interaction;
                    // PREPARING maps to ANIMATION_COMPLETE and IDLE to RELEASE_EARLY; every other
                    // state returns without emitting.
                    if (state == ChargeButtonPresenter.ViewState.PREPARING) {
                        interaction = BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE;
                    } else {
                        if (state != ChargeButtonPresenter.ViewState.IDLE) {
                            return;
                        }
                        interaction = BaseRemotePresenter.UserInteraction.RELEASE_EARLY;
                    }
                    presenter.userInteractions.onNext(interaction);
                    return;
                }
            default:
                {
                    ChargePresenter.View view = (ChargePresenter.View) target;
                    BaseRemotePresenter.FeatureState state = (BaseRemotePresenter.FeatureState) value;
                    int messageRes;
                    // A null state throws. Only DELAYED and LONG_DELAYED fall through to showInfo,
                    // each with its own message; unlisted states leave the view unchanged.
                    switch (state) {
                        case PREPARING:
                            view.showPreparing();
                            return;
                        case REQUESTING:
                        case ACCEPTED:
                        case DELIVERED:
                            view.showRequesting();
                            return;
                        case DELAYED:
                            messageRes = R.string.remote_charging_info;
                            break;
                        case LONG_DELAYED:
                            messageRes = R.string.remote_charging_info_progress_long;
                            break;
                        case SUCCESS:
                            view.showSuccess();
                            return;
                        case FAIL:
                            // Shows the failure's own string resource rather than a fixed message.
                            view.showFailure(state.getFailure().displayStringRes);
                            return;
                        default:
                            return;
                    }
                    view.showInfo(messageRes);
                    return;
                }
        }
    }
}
