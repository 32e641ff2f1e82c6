package app.mapping;

import app.account.ui.AccountPresenter;
import app.climate2.ClimatePresenter;
import app.di.schedules.IxdaTorViewModel;
import app.dranovo.IxdaTorPresenter;
import app.ev.notification.SyteNoViewModelImpl;
import app.expiry.SubscriptionNotificationPresenter;
import app.more.menu.MorePresenter;
import app.reauth.ReauthPresenter;
import app.remote2.AbstractRemoteFunctionController;
import app.syteno.ValidSyteNoSetting;
import app.user.UserInfoApiFactory;
import app.vehicle.personalisation.PersonalisationPresenter;

import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.waua.WauaStatus;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.more.fingerprint.FingerprintPresenter;
import com.prireto.jaguar.feature.more.preference.PreferencePresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinActivity;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import departure.IxdaTorAction;
import departure.IxdaTorEvent;

import io.reactivex.functions.Consumer;

import java.util.List;

import waua.WauaPresenter;

/**
 * Consumer shared by several callers, for values and for errors alike; {@link #caseId} selects
 * which captured objects handle the value.
 */
public final class ErrorConsumer implements Consumer {
    /**
     * caseId picks the branch in accept. A number no case lists throws IllegalStateException when
     * a value arrives.
     */
    public final int caseId;
    /**
     * first and second are only cast inside accept, so a mismatch with the types of caseId's
     * branch surfaces when a value arrives, not at construction.
     */
    public final Object first;
    public final Object second;

    public ErrorConsumer(int caseId) {
        this(caseId, null, null);
    }

    public ErrorConsumer(int caseId, Object first) {
        this(caseId, first, null);
    }

    public ErrorConsumer(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 2: {
                AbstractRemoteFunctionController functionController = (AbstractRemoteFunctionController) this.first;
                // Each tick of the forced status timer asks for a fresh vehicle status.
                functionController.refresh();
                return;
            }
            case 4: {
                ToggleScope scope = (ToggleScope) this.second;
                // The error is logged against the PASSWORD_COMPLEXITY toggle for this scope and
                // goes no further.
                ToggleRepository.logFetchError(scope, FeatureToggle.PASSWORD_COMPLEXITY, (Throwable) obj);
                return;
            }
            case 5: {
                PersonalisationPresenter.PersonalisationView view = (PersonalisationPresenter.PersonalisationView) this.second;
                // An enter-PIN click shows the PIN overlay with the journey-recording header.
                view.showScreen(R.string.record_journeys_pin_entry_title);
                return;
            }
            case 7: {
                SyteNoViewModelImpl viewModel = (SyteNoViewModelImpl) this.first;
                ValidSyteNoSetting setting = (ValidSyteNoSetting) this.second;
                jl.a_2.a.e((Throwable) obj);
                // A failed update is tracked as a failure and ends the progress of that setting.
                viewModel.trackSettingResult(setting, false);
                viewModel.enabledStateOf(setting.syteNoType).g(Boolean.FALSE);
                return;
            }
            case 8: {
                JourneysPresenter presenter = (JourneysPresenter) this.first;
                JourneysPresenter.JourneysView2 view = (JourneysPresenter.JourneysView2) this.second;
                // ERROR lets the page filter pass the next load-more request, so the failed page
                // can be requested again.
                presenter.loadingState = JourneysPresenter.LoadingState.ERROR;
                view.setLoadingState(JourneysPresenter.LoadingState.ERROR);
                return;
            }
            case 9: {
                MorePresenter.View2 view = (MorePresenter.View2) this.second;
                // The switcher link is offered only while there is a vehicle to switch to.
                if (((List) obj).isEmpty()) {
                    view.hideVehicleSwitcherLink();
                } else {
                    view.showVehicleSwitcherLink();
                }
                return;
            }
            case 13: {
                ParkedLocationPresenter.ParkedLocationView view = (ParkedLocationPresenter.ParkedLocationView) this.second;
                jl.a_2.a.e((Throwable) obj);
                view.hideLoading();
                view.showError();
                return;
            }
            case 14: {
                ChangePasswordPresenter.ChangePasswordView view = (ChangePasswordPresenter.ChangePasswordView) this.first;
                jl.a_2.a.e((Throwable) obj);
                view.setLoading(false);
                view.showError();
                return;
            }
            case 15:
                // The done action and the keyboard's editor action both close the keyboard first.
                ((ChangePinActivity) this.first).hideKeyboard();
                return;
            case 16: {
                ClimatePresenter.ClimateView view = (ClimatePresenter.ClimateView) this.second;
                // The prioritized climate type is the presenter's climate type, which its start,
                // stop and state streams combine with.
                ((ClimatePresenter) this.first).climateTypeSubject.onNext((ClimateType) obj);
                // The prioritized climate type names the screen the proactive messages belong to.
                String screenName;
                switch ((ClimateType) obj) {
                    case FOH_CLIMATE:
                        screenName = "climate-foh";
                        break;
                    case RES_CLIMATE:
                        screenName = "climate-engine";
                        break;
                    default:
                        screenName = "climate-ev";
                        break;
                }
                view.setupProactiveCommunicationScreen(screenName);
                return;
            }
            case 17: {
                AccountPresenter.AccountView view = (AccountPresenter.AccountView) this.first;
                AccountPresenter presenter = (AccountPresenter) this.second;
                UserInfoApiFactory details = presenter.accountContactFormatter.format2(((UserInfo) obj).getContact());
                // f1 is the formatted full name and f2 the email address.
                view.showAccountDetails((String) details.f1, (String) details.f2);
                return;
            }
            case 18:
                // Switching fingerprint on asks for confirmation in the dialog first.
                ((FingerprintPresenter.FingerprintPresenterView) this.second).showDialog();
                return;
            case 19:
                // The energy-consumption options for the units chosen so far.
                ((PreferencePresenter.PreferenceView) this.second).showOptions((java.util.List) obj);
                return;
            case 20:
                // Once the clicked notification's models are loaded, the notification closes.
                ((SubscriptionNotificationPresenter.View2) this.second).close();
                return;
            case 22: {
                ReauthPresenter presenter = (ReauthPresenter) this.first;
                ReauthPresenter.ReauthView view = (ReauthPresenter.ReauthView) this.second;
                // A failed attempt (a wrong password) is shown in the dialog, whose submits are
                // subscribed again, so the password can be typed anew.
                view.showError(presenter.errorMapper.mapError((Throwable) obj, true));
                return;
            }
            case 23: {
                IxdaTorViewModel viewModel = (IxdaTorViewModel) this.first;
                // The request has been accepted; the timer list is refreshed with the next status.
                jl.a_2.a.a("Departure timer sent: " + this.second);
                viewModel.refresh();
                return;
            }
            case 25:
                ((SchedulesPresenter.View2) this.second).updateTimer((IxdaTorAction) obj);
                return;
            case 26: {
                IxdaTorPresenter.View view = (IxdaTorPresenter.View) this.second;
                if (obj instanceof IxdaTorEvent.ApplyChanges) {
                    view.onIxdaTorAction(((IxdaTorEvent.ApplyChanges) obj).setIxdaTorAction);
                } else if (obj instanceof IxdaTorEvent.ScheduleConflicts) {
                    view.showErrorMessage(((IxdaTorEvent.ScheduleConflicts) obj).conflictDateTimeString);
                } else if (obj instanceof IxdaTorEvent.ResetChanges) {
                    view.clearSelection();
                } else if (obj instanceof IxdaTorEvent.DismissDialog) {
                    view.hideTimerDialog();
                } else {
                    // DiscardChanges and CloseScreen leave the screen unchanged.
                    view.close();
                }
                return;
            }
            case 27:
                // The disable request has finished, so the switch shows WAUA as inactive.
                WauaPresenter.applyStatus((WauaPresenter.View) this.second, WauaStatus.INACTIVE);
                return;
            case 28:
                jl.a_2.a.e((Throwable) obj);
                return;
            case 29:
                // OK on the network error dialog sends the change again; the change-failure
                // dialog only closes.
                if (obj == ChangePinPresenter.ErrorDialogType.NETWORK_CONNECTION_ERROR) {
                    ((ChangePinPresenter) this.first).retrySubject.onNext(obj);
                }
                return;
            default:
                throw new IllegalStateException("ErrorConsumer has no case " + this.caseId);
        }
    }
}
