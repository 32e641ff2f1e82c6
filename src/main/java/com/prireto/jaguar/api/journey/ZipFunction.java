/*
 * Serves as one BiFunction and Consumer type for many unrelated stream pairings, with the selector
 * fixed at construction picking the pairing an instance performs. apply casts both inputs to the
 * types its branch expects, then builds a combined value, returns one input, or updates the first
 * input in place. A selector outside 0 to 17 falls through to the PinAvailability branch. accept
 * has two cases: selector 0 takes a Throwable, and any other selector takes a DateTime and passes
 * on its day, hour and minute. A value of the wrong type throws ClassCastException at the cast.
 */
package com.prireto.jaguar.api.journey;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;
import com.prireto.jaguar.feature.main.bottombar.BottomBarView;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargePresenter;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.feature.pin.PinPresenter;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;

import app.di3.RemoteFunctionFailureViewState;

import app.climate2.ClimatePresenter;

import app.sync.ChargeRateSetting;

import app.vehicle2.VehicleStatusAndAttributes;
import app.vehicle2.VehicleTypeListProvider;

import solletor.wiring.ServiceProvisionState;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

// Combines two values, or consumes one, in the way chosen by the selector.
public final class ZipFunction implements BiFunction, Consumer {

    /**
     * Final, so an instance takes the same branch on every call to apply and to accept.
     */
    public final int selector;

    public ZipFunction(int selector) {
        this.selector = selector;
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object firstResponse, Object secondResponse) {
        int i = this.selector;
        // Concatenates into a new list, first list's elements then the second's, so [a, b] and [c]
        // give [a, b, c]; neither input is changed, and a null list throws NullPointerException
        // from addAll.
        if (i == 0) {
            List firstList = (List) firstResponse;
            List secondList = (List) secondResponse;
            ArrayList combinedList = new ArrayList<>();
            combinedList.addAll(firstList);
            combinedList.addAll(secondList);
            return combinedList;
        } else if (i == 1) {
            VehicleStatus vehicleStatus = (VehicleStatus) firstResponse;
            VehicleAttributes vehicleAttributes = (VehicleAttributes) secondResponse;
            Type type = VehicleRepository.vehicleAttributesListType;
            rg.i.e(vehicleStatus, "vehicleStatus");
            rg.i.e(vehicleAttributes, "vehicleAttributes");
            return new VehicleStatusAndAttributes(vehicleStatus, vehicleAttributes);
        } else if (i == 2) {
            List toggles = (List) firstResponse;
            Set pendingToggles = (Set) secondResponse;
            return new VehicleTypeListProvider.VehicleSnapshot(toggles, pendingToggles);
        } else if (i == 3) {
            Boolean unusedFlag = (Boolean) firstResponse;
            boolean result = (Boolean) secondResponse;
            rg.i.e(unusedFlag, "<anonymous parameter 0>");
            return Boolean.valueOf(result);
        } else if (i == 4) {
            String currentPassword = (String) firstResponse;
            String newPassword = (String) secondResponse;
            int unsetFlags = ChangePasswordActivity.UNSET_FLAGS;
            return Boolean.valueOf(!currentPassword.equals(newPassword));
        } else if (i != 5) {
            // The result is the first value alone, whatever the item.
            if (i == 6) {
                Boolean isServiceEnabled = (Boolean) firstResponse;
                BottomBarView.BottomBarItem item = (BottomBarView.BottomBarItem) secondResponse;
                return isServiceEnabled;
            } else if (i == 7) {
                Boolean unusedFlag = (Boolean) firstResponse;
                String number = (String) secondResponse;
                rg.i.e(unusedFlag, "<anonymous parameter 0>");
                rg.i.e(number, "number");
                return number;
            } else if (i == 8) {
                String pin = (String) firstResponse;
                String vin = (String) secondResponse;
                rg.i.e(pin, "pin");
                rg.i.e(vin, "vin");
                return new kotlin.Pair<>(pin, vin);
            } else if (i == 9) {
                Boolean hasNumber = (Boolean) firstResponse;
                Boolean hasError = (Boolean) secondResponse;
                rg.i.e(hasNumber, "hasNumber");
                rg.i.e(hasError, "hasError");
                return Boolean.valueOf(hasNumber.booleanValue() && !hasError.booleanValue());
            } else if (i == 10) {
                JourneyDetailsItem journey = (JourneyDetailsItem) firstResponse;
                MapProviders mapProvider = (MapProviders) secondResponse;
                return new JourneysPresenter.JourneyMapItem(journey, mapProvider);
            } else if (i == 11) {
                ProvisionConfiguration config = (ProvisionConfiguration) firstResponse;
                ServiceToggleStatus state = (ServiceToggleStatus) secondResponse;
                return new ServiceProvisionState(config, state);
            } else if (i == 12) {
                Charge lastCharge = (Charge) firstResponse;
                ChargeRateSetting settings = (ChargeRateSetting) secondResponse;
                return new ChargePresenter.ChargeState(lastCharge, settings);
            } else if (i == 13) {
                ClimatePresenter.ClimateTypeCombiner climateTypeCombiner = (ClimatePresenter.ClimateTypeCombiner) firstResponse;
                climateTypeCombiner.temperatureChanged = (Boolean) secondResponse;
                return climateTypeCombiner;
            } else if (i == 14) {
                ClimatePresenter.ClimateTypeCombiner climateTypeCombiner = (ClimatePresenter.ClimateTypeCombiner) firstResponse;
                climateTypeCombiner.airPurgeActive = (Boolean) secondResponse;
                return climateTypeCombiner;
            } else if (i == 15) {
                BaseRemotePresenter.UserInteraction actionType = (BaseRemotePresenter.UserInteraction) firstResponse;
                LockUnlockButtonPresenter.ViewState viewState = (LockUnlockButtonPresenter.ViewState) secondResponse;
                return new LockUnlockButtonPresenter.ValueState<>(actionType, viewState);
            } else if (i == 16) {
                ((Boolean) firstResponse).booleanValue();
                // Selector 16 returns the password; the first value is unboxed on the previous
                // line and then dropped, so a null there throws NullPointerException.
                String password = (String) secondResponse;
                rg.i.e(password, "password");
                return password;
            } else if (i != 17) {
                // Reached for any selector that matched no branch above, including negatives and
                // values above 17.
                return new PinPresenter.PinAvailability((Boolean) firstResponse, (Boolean) secondResponse);
            } else {
                // Selector 17 pairs the two consent flags, vhs first.
                Boolean vhsConsent = (Boolean) firstResponse;
                Boolean marketingConsent = (Boolean) secondResponse;
                rg.i.e(vhsConsent, "vhs");
                rg.i.e(marketingConsent, "marketing");
                return new kotlin.Pair<>(vhsConsent, marketingConsent);
            }
        } else {
            return new RemoteFunctionFailureViewState((Boolean) firstResponse, (Boolean) secondResponse);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object t) {
        if (this.selector != 0) {
            AbstractDateTime onActiveTimeChangedRelay = (DateTime) t;
            // The three integers fill %1$s, %2$s and %3$s in order: day of month, hour of day,
            // minute of hour.
            jl.a_2.a.a("On active time changed: [%1$s] %2$s : %3$s", Integer.valueOf(onActiveTimeChangedRelay.getDayOfMonth()), Integer.valueOf(onActiveTimeChangedRelay.getHourOfDay()), Integer.valueOf(onActiveTimeChangedRelay.getMinuteOfHour()));
            return;
        }
        // Selector 0 only; a value that is not a Throwable throws ClassCastException here.
        Throwable throwable = (Throwable) t;
        jl.a_2.a(throwable);
    }
}
