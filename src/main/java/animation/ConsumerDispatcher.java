/*
 * Bundles many unrelated Rx callbacks into one Consumer: the constructor fixes a case index and a
 * target, and each accept call casts the target and the emitted value to the types that index
 * expects, then acts on them. Branches report failures to event subjects, push values into
 * presenter subjects, set fields on presenters, or turn charge states into view calls. Both fields
 * are final, so one instance runs the same branch for its whole life. A target or value of the
 * wrong type only shows up at the first emission, as a ClassCastException.
 */
package animation;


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




import io.reactivex.functions.Consumer;



import app.logging.NetworkEventPublisher;

import z8.NotificationSettingsPresenter;

import app.vehicle.personalisation.PersonalisationPresenter;

import app.remote2.RemoteFunctionApi;

import app.presenter.RouterPresenter;


import status.StatusPresenter;

import statusmodel.StatusModel;

import app.stolen.StolenStatusViewModel;


import app.solvonix.WauaRepository;

/**
 * Several small Rx consumers in one class; {@link #caseIndex} selects which one runs on {@link #target}.
 */
public class ConsumerDispatcher implements Consumer {
    /**
     * Indices 1, 3, 6, 8, 18 and 24 have no case of their own, so like out-of-range indices they
     * run the default branch and expect a charge view target.
     */
    public final int caseIndex;
    /**
     * Its type depends on caseIndex; several branches, such as 9, 10, 14, 16, 19 and 22, ignore
     * the emitted value and act on this object alone.
     */
    public final Object target;

    public ConsumerDispatcher(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(final Object value) {
        // Any index outside 0 to 28 reaches the default branch, which treats target as a
        // ChargePresenter.ChargeView2.
        switch (caseIndex) {
            case 0:
                ((LottieAnimationView) target).setProgress((Float) value);
                return;
            case 2:
                {
                    AccountSecurityManager manager = (AccountSecurityManager) target;
                    Throwable error = (Throwable) value;
                    // The throwable is wrapped with the service and call names and pushed to the
                    // session store's event subject; it is not rethrown.
                    manager.sessionStore.events.onNext(NetworkConnectionErrorEvent.create("AccountSecurityService", "verifyPassword()", error));
                    return;
                }
            case 4:
                {
                    ChangePinManager manager = (ChangePinManager) target;
                    Throwable error = (Throwable) value;
                    // Same reporting as case 2, but through publishConnectionError and with the
                    // PIN service and call names.
                    manager.sessionStore.publishConnectionError(NetworkConnectionErrorEvent.create("ChangePinService", "changePin()", error));
                    return;
                }
            case 5:
                {
                    RemoteFunctionApi manager = (RemoteFunctionApi) target;
                    Throwable error = (Throwable) value;
                    NetworkEventPublisher publisher = manager.eventPublisher;
                    // Every failure here is reported as PROVISIONING, whatever the throwable, with
                    // its toString, the class name plus any message, as the description.
                    ServiceType type = ServiceType.PROVISIONING;
                    String description = error.toString();
                    RemoteServiceResultEvent event = RemoteServiceResultEvent.Companion.failure(type, description);
                    publisher.events.onNext(event);
                    return;
                }
            case 7:
                {
                    StolenStatusViewModel viewModel = (StolenStatusViewModel) target;
                    String id = (String) value;
                    // The value is a vehicle id; the stolen flag looked up for that id is emitted,
                    // one boolean per id received.
                    viewModel.stolenStatusSubject.onNext(viewModel.getStolenStatus(id).isStolen());
                    return;
                }
            case 9:
                {
                    weather.WeatherRepository presenter = (weather.WeatherRepository) target;
                    // The emitted value is ignored; the flag is read from secureStorage under its
                    // key, and when nothing is stored the null result emits nothing.
                    Boolean available = (Boolean) presenter.secureStorage.read(Boolean.TYPE, ".personal_data_availability");
                    if (available != null) {
                        presenter.personalDataAvailability.onNext(available);
                    }
                    return;
                }
            case 10:
                ((PersonalisationPresenter.PersonalisationView) target).hideExitDialog();
                return;
            case 11:
                ((RouterPresenter) target).screen = (Screen) value;
                return;
            case 12:
                {
                    ChangePasswordPresenter presenter = (ChangePasswordPresenter) target;
                    Throwable error = (Throwable) value;
                    // The analytics event is tracked before the throwable is passed on, so it is
                    // recorded even if the later call throws.
                    presenter.analytics.track(Event.CHANGE_PASSWORD_FAILURE_ERROR_OK);
                    jl.a_2.a(error);
                    // The throwable goes on unchanged after tracking; no view call follows in this
                    // branch.
                    return;
                }
            case 13:
                ((ChangePasswordPresenter.ChangePasswordView) target).setEmail(((UserInfo) value).getContact().getEmailAddress());
                return;
            case 14:
                ((app.rules.RulesBasePresenter.View2) target).showLoadError();
                return;
            case 15:
                ((JourneyListPresenter.JourneyListView) target).showMessage((String) value);
                return;
            case 16:
                ((NotificationSettingsPresenter.NotificationSettingsView) ((NotificationSettingsPresenter) target).view).showContent();
                return;
            case 17:
                // The target plays no part here, so any object can be paired with this index.
                jl.a_2.a((Throwable) value);
                return;
            case 19:
                ((JourneysPresenter) target).pageCursor = 0L;
                return;
            case 20:
                {
                    JourneyStore store = (JourneyStore) target;
                    Journey journey = (Journey) value;
                    // Each listed journey's waypoints are fetched ahead, into the store's cache;
                    // the subscription is handed to the store's disposables and only the journey
                    // id is used.
                    store.disposables.c(store.loadWaypoints(journey.getId()).subscribe());
                    return;
                }
            case 21:
                ((app.more.menu.MorePresenter.View2) target).showLegalDocument((String) value);
                return;
            case 22:
                ((SolleTorPresenter) target).journeyEvents.events.onNext(telberio.TelbeRioEvents.TelbeRioEvent.ClosedEvent.INSTANCE);
                return;
            case 23:
                {
                    SolleTorPresenter.SolleTorView view = (SolleTorPresenter.SolleTorView) target;
                    servicemode2.SecureModesAvailability availability = (servicemode2.SecureModesAvailability) value;
                    // With neither mode available, only showNoSettings runs; otherwise the
                    // settings block shows and each row follows its own flag. Example: service
                    // true and transport false call showSettings, showPrimarySetting, then
                    // hideSecondarySetting.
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
            case 25:
                ((app.callback.HomePresenter.HomeView) target).showRefreshError();
                return;
            // The emitted Boolean is inverted: true calls setFlashEnabled(false) and false calls
            // setFlashEnabled(true); a null value throws on unboxing.
            case 26:
                // GPS provider on: the GPS bar shows while it is off; the permission bar follows the
                // permission check alone.
                ((ParkedLocationPresenter.ParkedLocationView) target).setFlashEnabled(!(Boolean) value);
                return;
            case 27:
                ((app.map.MapPresenter.MapView) target).showMarker((app.di.features.LocationBatch) value);
                return;
            case 28:
                {
                    ChargeButtonPresenter presenter = (ChargeButtonPresenter) target;
                    ChargeButtonPresenter.ViewState state = (ChargeButtonPresenter.ViewState) value;
                    BaseRemotePresenter.UserInteraction interaction;
                    // PREPARING maps to ANIMATION_COMPLETE and IDLE to RELEASE_EARLY; any other
                    // state returns early, so the subject receives nothing.
                    if (state == ChargeButtonPresenter.ViewState.PREPARING) {
                        interaction = BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE;
                    } else {
                        if (state != ChargeButtonPresenter.ViewState.IDLE) {
                            return;
                        }
                        interaction = BaseRemotePresenter.UserInteraction.RELEASE_EARLY;
                    }
                    presenter.interactionSubject.onNext(interaction);
                    return;
                }
            default:
                {
                    ChargePresenter.ChargeView2 view = (ChargePresenter.ChargeView2) target;
                    BaseRemotePresenter.FeatureState state = (BaseRemotePresenter.FeatureState) value;
                    int messageRes;
                    // A null state throws. Only DELAYED and LONG_DELAYED fall through to showError,
                    // each with its own message; unlisted states leave the view unchanged.
                    switch (state) {
                        case PREPARING:
                            view.showLoading();
                            return;
                        case REQUESTING:
                        case ACCEPTED:
                        case DELIVERED:
                            view.showStopped();
                            return;
                        case DELAYED:
                            messageRes = R.string.remote_charging_info;
                            break;
                        case LONG_DELAYED:
                            messageRes = R.string.remote_charging_info_progress_long;
                            break;
                        case SUCCESS:
                            view.showStartSuccess();
                            return;
                        case FAIL:
                            // The failure's display string resource goes to showProgress; a FAIL
                            // state whose getFailure returns null throws NullPointerException.
                            view.showProgress(state.getFailure().displayStringRes);
                            return;
                        default:
                            return;
                    }
                    view.showError(messageRes);
                    return;
                }
        }
    }
}
