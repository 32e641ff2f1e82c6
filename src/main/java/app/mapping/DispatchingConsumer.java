/*
 * One Consumer class serves many unrelated callers by switching on an integer kind fixed at
 * construction. Each case casts the stored target, and usually the received value, to the types
 * that kind expects, then updates subjects, storage or a view on that target. AuthService builds
 * kind 0 for sign-in errors, and other kinds are paired with repositories, presenters or views.
 * Any kind without its own case falls into the status-bar branch at the end.
 */
package app.mapping;

import android.widget.TextView;

import app.callback.NoVehiclesPresenter;
import app.factory2.DebugMenuPresenter;
import app.di2.SecureStorageProvider;
import app.peltevo.PelteVoAlertPresenter;
import jalvano.PelteVoRepository;
import jalvano.ViolationState;
import app.logging.NetworkEventPublisher;
import app.onboarding.LandingPresenter;
import app.remote3.RemotePresenter;
import app.remote.vehicle.SocketState;
import app.remote.vehicle.VehicleSocketClient;
import app.remote2.RemoteFunctionApi;
import remotefunction.view.RemoteButtonView;
import app.renvavex.RenvaVexRepository;
import app.statusbar.StatusBarState;
import app.user.UserInfoApi;
import app.utils.StompException;
import app.solvonix.WauaRepository;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.analytics.Failed;
import com.prireto.jaguar.analytics.FailureReason;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditTextSettingActivity;
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditTextSettingPresenter;
import com.prireto.jaguar.feature.main.statusbar.StatusBarPresenter;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * A kind must be paired with a target, and with emitted values, of the types its case casts to. A
 * mismatch throws ClassCastException when accept runs, not when the consumer is built.
 */
public class DispatchingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            // This case is reached from AuthService.signIn. The Throwable is wrapped into an error
            // event tagged with the AuthService source and pushed to the service's event bus
            // subject, and the error itself is not rethrown.
            case 0: {
                AuthService service = (AuthService) this.target;
                Throwable throwable = (Throwable) value;
                NetworkEventPublisher eventBus = service.eventBus;
                NetworkConnectionErrorEvent event = NetworkConnectionErrorEvent.create("AuthService",
                        "getAuthToken()", throwable);
                eventBus.connectionErrorSubject.onNext(event);
                return;
            }
            // The received ViolationState is handed to the repository's emitAlert as is.
            case 3: {
                PelteVoRepository repository = (PelteVoRepository) this.target;
                ViolationState state = (ViolationState) value;
                Type alarmListType = PelteVoRepository.ALARM_LIST_TYPE;
                repository.emitAlert(state);
                return;
            }
            // This follows the same pattern as kind 0 for the PelteVo settings call, but the event
            // is built by the service's companion helper instead of
            // NetworkConnectionErrorEvent.create.
            case 4: {
                jalvano.PelteVoService repository = (jalvano.PelteVoService) this.target;
                Throwable throwable = (Throwable) value;
                NetworkEventPublisher publisher = repository.networkEventPublisher;
                NetworkConnectionErrorEvent event = jalvano.PelteVoService.Companion.createNetworkErrorEvent(
                        "getPelteVoSystemSettings()", throwable);
                publisher.connectionErrorSubject.onNext(event);
                return;
            }
            // The received string is stored in secure storage under the privacy policy content
            // key. As in kind 8, put takes the value first and the key second.
            case 5: {
                PrivacyPolicyRepository repository = (PrivacyPolicyRepository) this.target;
                String content = (String) value;
                repository.secureStorage.put(content, ".privacy_policy_content");
                return;
            }
            // The value is ignored, and the push subscription is reported as not subscribed by
            // emitting false.
            case 6: {
                BaiduPushRepository repository = (BaiduPushRepository) this.target;
                repository.subscribedSubject.onNext(Boolean.FALSE);
                return;
            }
            // This uses the same error-event pattern as kind 0, published through the API's
            // requestHeaders with the authorizeRemoteFunction tag.
            case 7: {
                RemoteFunctionApi api = (RemoteFunctionApi) this.target;
                Throwable throwable = (Throwable) value;
                api.requestHeaders.publish(NetworkConnectionErrorEvent.create("RemoteService",
                        "authorizeRemoteFunction()", throwable));
                return;
            }
            case 8: {
                VehicleSocketClient client = (VehicleSocketClient) this.target;
                Throwable throwable = (Throwable) value;
                // StompException errors skip analytics; any other error is tracked as a failure
                // with reason SOCKET.
                if (!(throwable instanceof StompException)) {
                    String eventName = Failed.EVENT.getPropertyName();
                    HashMap map = new HashMap<>();
                    String reasonName = Failed.FAILURE_REASON.getPropertyName();
                    String reason = FailureReason.SOCKET.getReason();
                    map.put(reasonName, reason);
                    client.tracker.track(new SecureStorageProvider(eventName, map));
                }
                // One timestamp is read once and used both as the stored SOCKET_TIMESTAMP_KEY
                // value and in the emitted SocketState, so the stored and emitted times always
                // match.
                i4.b_2<SocketState> stateSubject = client.stateSubject;
                long currentTimeMillis = System.currentTimeMillis();
                client.secureStorage.put(currentTimeMillis, "SOCKET_TIMESTAMP_KEY");
                stateSubject.g(new SocketState(currentTimeMillis, false));
                // A Throwable with a null message still emits text, the fixed string "no message".
                client.textSubject.onNext(throwable.getMessage() != null ? throwable.getMessage() : "no message");
                return;
            }
            case 9: {
                UserInfoApi api = (UserInfoApi) this.target;
                Throwable throwable = (Throwable) value;
                api.sessionStore.publish(NetworkConnectionErrorEvent.create("RemoteService", "getUserInfo()",
                        throwable));
                return;
            }
            // The value is ignored, and the repository's isRefreshing receives true through g.
            case 10: {
                VehicleRepository repository = (VehicleRepository) this.target;
                Type listType = VehicleRepository.vehicleAttributesListType;
                repository.isRefreshing.g(Boolean.TRUE);
                return;
            }
            // The enable success event is tracked first, then success is reported with a lock
            // service action.
            case 11: {
                WauaRepository repository = (WauaRepository) this.target;
                repository.trackEvent(Event.ENABLE_WAUA_SUCCESS);
                repository.onSubscriptionSucceeded(new ServiceAction.ServiceActionLock());
                return;
            }
            // Every value is forwarded unchanged to the target by calling g on it.
            case 12: {
                ((i4.b_2) this.target).g(value);
                return;
            }
            case 13: {
                AlertHostPresenter presenter = (AlertHostPresenter) this.target;
                // Only ALARM hides the alarm flag; any other screen, null included, sets
                // subscriptionsVisible to false.
                AlertHostPresenter.AlertScreen screen = (AlertHostPresenter.AlertScreen) value;
                (AlertHostPresenter.AlertScreen.ALARM == screen ? presenter.alarmVisible
                        : presenter.subscriptionsVisible).onNext(Boolean.FALSE);
                return;
            }
            case 14: {
                // On a password change error, the loading state is cleared and the keyboard hidden
                // before the Throwable is passed on.
                ChangePasswordPresenter.ChangePasswordView view = (ChangePasswordPresenter.ChangePasswordView) this.target;
                Throwable throwable = (Throwable) value;
                view.setLoading(false);
                view.hideKeyboard();
                jl.a_2.a(throwable);
                return;
            }
            case 15: {
                DebugMenuPresenter presenter = (DebugMenuPresenter) this.target;
                Auth auth = presenter.vehicleState.getCurrentAuth();
                // Nothing is saved when no auth is stored; otherwise the current auth is replaced
                // by the result of Auth.invalidateRefresh.
                if (auth != null) {
                    presenter.vehicleState.saveAuth(Auth.invalidateRefresh(auth));
                }
                return;
            }
            // Kinds 16, 17, 19, 22 and 23 all ignore the value and make a single call on their
            // view target.
            case 16: {
                LandingPresenter.LandingView view = (LandingPresenter.LandingView) this.target;
                view.dismissLoading();
                return;
            }
            case 17: {
                MainPresenter.MainView view = (MainPresenter.MainView) this.target;
                view.showRemote();
                return;
            }
            case 18: {
                // The latest Boolean is kept as the presenter's subscription state; a null value
                // is stored as is, since nothing unboxes it.
                PelteVoAlertPresenter presenter = (PelteVoAlertPresenter) this.target;
                Boolean subscribed = (Boolean) value;
                presenter.isSubscribed = subscribed;
                return;
            }
            case 19: {
                JourneysPresenter.JourneysView2 view = (JourneysPresenter.JourneysView2) this.target;
                view.showSwipeHint();
                return;
            }
            case 20: {
                EditTextSettingActivity activity = (EditTextSettingActivity) this.target;
                EditTextSettingPresenter.TextState textState = (EditTextSettingPresenter.TextState) value;
                int defaultFlags = EditTextSettingActivity.DEFAULT_FLAGS;
                int colorRes;
                TextView errorView;
                int textRes;
                TextView descriptionView;
                // DEFAULT and CHANGED restore the description text with the default colour, while
                // EMPTY_ERROR and GENERIC_ERROR both show the validation text with the error
                // colour. Any other state returns before a colour is set, and a null state throws
                // NullPointerException at the switch.
                switch (textState) {
                    case DEFAULT:
                    case CHANGED:
                        activity.binding.description.setText(activity.getDescriptionTextId());
                        descriptionView = activity.binding.description;
                        colorRes = R.color.edit_text_setting_description_def;
                        break;
                    case EMPTY_ERROR:
                        colorRes = R.color.edit_text_setting_description_error;
                        errorView = activity.binding.description;
                        textRes = activity.getValidationTextId();
                        errorView.setText(textRes);
                        descriptionView = activity.binding.description;
                        break;
                    case GENERIC_ERROR:
                        colorRes = R.color.edit_text_setting_description_error;
                        errorView = activity.binding.description;
                        textRes = activity.getValidationTextId();
                        errorView.setText(textRes);
                        descriptionView = activity.binding.description;
                        break;
                    default:
                        return;
                }
                Object lock = c0.a_2.a;
                descriptionView.setTextColor(c0.a_2.d_2.a(activity, colorRes));
                return;
            }
            case 21: {
                NoVehiclesPresenter presenter = (NoVehiclesPresenter) this.target;
                // Emits whether the list has entries: an empty list gives false, and a list of
                // three vehicles gives true.
                Collection collection = (List) value;
                io.reactivex.subjects.a_2<Boolean> subject = presenter.screenViewStateSubject;
                subject.onNext(!collection.isEmpty());
                return;
            }
            case 22: {
                // showLoading is the view method that shows the more panel and selects its item.
                app.callback.HomePresenter.HomeView view = (app.callback.HomePresenter.HomeView) this.target;
                view.showLoading();
                return;
            }
            case 23: {
                RemotePresenter.RemoteView2 view = (RemotePresenter.RemoteView2) this.target;
                // The progress panel, until the vehicle's state is known.
                view.showConnecting();
                return;
            }
            case 27: {
                RemoteButtonView view = (RemoteButtonView) this.target;
                // The value is unboxed, so a null Boolean throws NullPointerException; true clears
                // the button error and false hides progress.
                if ((Boolean) value) {
                    view.clearButtonError();
                } else {
                    view.hideProgress();
                }
                return;
            }
            case 28: {
                RenvaVexRepository repository = (RenvaVexRepository) this.target;
                repository.visibilitySubject.onNext(Boolean.FALSE);
                return;
            }
            // This branch covers kinds 1, 2 and 24 to 26, and any value outside the listed cases.
            default: {
                StatusBarPresenter.StatusBarView view = (StatusBarPresenter.StatusBarView) this.target;
                StatusBarState state = (StatusBarState) value;
                // Alert or stolen wins over sleep: a state with isAlert and isAsleep both true
                // shows the stolen view. Only a state that is neither alert nor stolen shows
                // asleep with its time, or the normal view.
                if (!state.isAlert && !state.isStolen) {
                    if (state.isAsleep) {
                        view.showAsleep(state.time);
                    } else {
                        view.showNormal();
                    }
                } else {
                    view.showStolen();
                }
                return;
            }
        }
    }
}
