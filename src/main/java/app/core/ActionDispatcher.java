/*
 * A single RxJava Consumer serves many unrelated subscriptions: the index given at construction
 * picks which branch of accept runs, and that branch casts both the target and the emitted value
 * to the types it expects. Most branches call one method on a view; others update presenter,
 * repository or use case state, such as a relay of displayed feature ids, a PIN presence subject
 * or a VIN subject. If the index and target don't match, accept throws ClassCastException on the
 * first value. Any index outside 0 to 18 falls to the WauaVehicleUseCase branch.
 */
package app.core;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsPresenter;
import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsPresenter;
import com.prireto.jaguar.feature.more.appsetting.AppSettingPresenter;
import com.prireto.jaguar.feature.pin.PinPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.feature.resetpassword.ResetPasswordPresenter;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2;
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;

import app.account.ui.AccountPresenter;
import app.biometrics3.PinRepository;
import app.cards.CardItem;
import app.cards.NewFeatureOnboardingPresenter;
import app.climate.di.ClimateSettingsPresenter;
import app.climate.usecase.ClimateSelectionUseCase;
import app.list.holders.ConnectAccountItem;
import app.more.VehiclePresenter;
import app.onboarding4.TripPresenter;
import app.range.RangeIconValue;
import securitystatus.SecurityStatusPresenter;
import app.vehicle.viewmodels.VehicleViewModel;
import app.vehicle.status.WauaVehicleUseCase;
import app.solvonix.WauaRepository;
import app.di.schedules.TariffScheduleViewModel;

import kotlin.Pair;
import kotlin.Unit;

import i4.b_2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rg.i;

public class ActionDispatcher implements Consumer {

    /**
     * Fixed for each instance; it selects the branch of accept for every value.
     */
    public final int index;
    /**
     * Receives the branch's call; its runtime type must match what the branch for the index casts
     * it to.
     */
    public final Object target;

    /**
     * Index and target are stored unchecked; a mismatch shows up only when accept casts them.
     */
    public ActionDispatcher (int index, Object target) {
        this.index = index;
        this.target = target;
    }

    // Forwards the emitted value to the target selected by index.
    @Override
    public final void accept(Object value) {
        switch (this.index) {
            case 0:
                ((StatusBarDetailsPresenter.DetailsView) this.target).showVehicleAlert((RangeIconValue) value);
                break;
            case 1:
                VehiclePresenter.VehicleView vehicleView = (VehiclePresenter.VehicleView) this.target;
                String copiedVin = (String) value;
                i.e(vehicleView, "$view");
                // Shows the copied VIN string exactly as emitted.
                vehicleView.showCopiedVin(copiedVin);
                break;
            case 2:
                AccountPresenter.AccountView accountView = (AccountPresenter.AccountView) this.target;
                String title = (String) value;
                i.e(accountView, "$view");
                i.d(title, "it");
                accountView.openPortal(title);
                break;
            case 3:
                ConnectAccountsPresenter.ConnectAccountsView connectAccountsView = (ConnectAccountsPresenter.ConnectAccountsView) this.target;
                ConnectAccountItem connectAccountItem = (ConnectAccountItem) value;
                // Passes the item's key and title rather than the item itself.
                connectAccountsView.openProviderWebView(connectAccountItem.key, connectAccountItem.title);
                break;
            case 4:
                AppSettingPresenter.AppSettingView appSettingView = (AppSettingPresenter.AppSettingView) this.target;
                Unit clickEvent = (Unit) value;
                i.e(appSettingView, "$view");
                // The Unit value is never read; each emission opens the app settings.
                appSettingView.openAppSettings();
                break;
            case 5:
                ClimateSettingsPresenter.ClimateSettingsView climateSettingsView = (ClimateSettingsPresenter.ClimateSettingsView) this.target;
                Pair settings = (Pair) value;
                i.e(climateSettingsView, "$view");
                // The Pair is cast but never read; every emission shows the empty state.
                climateSettingsView.showEmpty();
                break;
            case 6:
                TripPresenter.View tripView = (TripPresenter.View) this.target;
                Unit retryEvent = (Unit) value;
                i.e(tripView, "$view");
                // Each Unit emission reloads the accept URL; the value itself is unused.
                tripView.loadAcceptUrl();
                break;
            case 7:
                NewFeatureOnboardingPresenter newFeatureOnboardingPresenter = (NewFeatureOnboardingPresenter) this.target;
                List cards = (List) value;
                i.e(newFeatureOnboardingPresenter, "this$0");
                relay.ValueRelay displayedFeatureIdsRelay = newFeatureOnboardingPresenter.displayedFeatureIdsRelay;
                i.d(cards, "it");
                // Turns the list of CardItems into a list of their ids in the same order, e.g.
                // cards [a, b] give [a.getId(), b.getId()], and pushes that whole list into the
                // presenter's displayed-feature relay.
                ArrayList featureIds = new ArrayList(fg.n_2.y(cards, 10));
                Iterator iterator = cards.iterator();
                while (iterator.hasNext()) {
                    featureIds.add(((CardItem) iterator.next()).getId());
                }
                displayedFeatureIdsRelay.g(featureIds);
                break;
            case 8:
                PinPresenter.PinScreen pinScreen = (PinPresenter.PinScreen) this.target;
                String pin = (String) value;
                // The entered PIN is cast but not used; any emission plays the success animation.
                pinScreen.playSuccessAnimation();
                break;
            case 9:
                PinRepository pinRepository = (PinRepository) this.target;
                String pinValue = (String) value;
                // Only the exact empty string yields FALSE; any other value, null included, yields
                // TRUE, because "".equals(null) is false.
                pinRepository.hasPinValue.onNext("".equals(pinValue) ? Boolean.FALSE : Boolean.TRUE);
                break;
            case 10:
                ChangePinPresenter.ChangePinScreen changePinScreen = (ChangePinPresenter.ChangePinScreen) this.target;
                Boolean success = (Boolean) value;
                // The Boolean is not inspected, so false and true both show the success screen.
                changePinScreen.showSuccessScreen();
                break;
            case 11:
                ResetPasswordPresenter.ResetPasswordView resetPasswordView = (ResetPasswordPresenter.ResetPasswordView) this.target;
                // false clears the email error and true disables submit; a null value throws
                // NullPointerException when it is unboxed.
                if (!((Boolean) value).booleanValue()) {
                    resetPasswordView.clearEmailError();
                    break;
                } else {
                    resetPasswordView.disableSubmit();
                    break;
                }
            case 12:
                TariffScheduleViewModel tariffScheduleViewModel = (TariffScheduleViewModel) this.target;
                Throwable error = (Throwable) value;
                // The error itself is discarded; only the eco-charge failure event is tracked.
                tariffScheduleViewModel.analytics.track(Event.SCHEDULES_SET_ECO_CHARGE_FAILED);
                break;
            case 13:
                SchedulesPresenter2.SchedulesView2 schedulesView2 = (SchedulesPresenter2.SchedulesView2) this.target;
                i.e(schedulesView2, "$view");
                // The emitted value is ignored; any emission shows the charge setting dialog.
                schedulesView2.showSettingDialog();
                break;
            case 14:
                ((SecurityStatusPresenter.SecurityStatusView2) this.target).showLockStatus(((Boolean) value).booleanValue());
                break;
            case 15:
                VehicleSwitcherViewModel.VehicleSwitcherView vehicleSwitcherView = (VehicleSwitcherViewModel.VehicleSwitcherView) this.target;
                // The mapping is inverted: false shows the vehicle list and true hides it.
                if (!((Boolean) value).booleanValue()) {
                    vehicleSwitcherView.showVehicleList();
                    break;
                } else {
                    vehicleSwitcherView.hideVehicleList();
                    break;
                }
            case 16:
                ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase = (ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase) this.target;
                List vehicles = (List) value;
                i.e(provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase, "this$0");
                // Only the first list is stored; once getVehicles() returns non-null, later lists
                // are ignored.
                if (provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.getVehicles() == null) {
                    provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.setVehicles(vehicles);
                    break;
                }
                break;
            case 17:
                ClimateSelectionUseCase climateSelectionUseCase = (ClimateSelectionUseCase) this.target;
                ClimateType climateType = (ClimateType) value;
                i.e(climateSelectionUseCase, "this$0");
                // The selected type is stored with the flag false.
                climateSelectionUseCase.selectClimateRepository.setSelectedClimate(climateType, false);
                break;
            case 18:
                VehicleViewModel vehicleViewModel = (VehicleViewModel) this.target;
                String refreshedValue = (String) value;
                i.e(vehicleViewModel, "this$0");
                // The emitted string is unused; each emission triggers a refresh.
                vehicleViewModel.vhsRepository.refresh();
                break;
            // Catches every index not listed above, 19 or negative alike, so a target of any other
            // type fails here with ClassCastException.
            default:
                WauaVehicleUseCase wauaVehicleUseCase = (WauaVehicleUseCase) this.target;
                String vin = (String) value;
                i.e(wauaVehicleUseCase, "this$0");
                WauaRepository wauaRepository = wauaVehicleUseCase.wauaRepository;
                i.d(vin, "vin");
                wauaRepository.getClass();
                // Forwards the VIN into the repository's vinSubject through g.
                wauaRepository.vinSubject.g(vin);
                break;
        }
    }
}
