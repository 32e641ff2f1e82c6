/*
 * Each case casts its input to the type that one stream emits, so an index used on the wrong
 * stream fails with ClassCastException. Several cases ignore the value and return a constant.
 * Indexes above 27, and negative ones, reach the default tariff check. The mapper holds only its
 * index, so one instance can serve many subscriptions.
 */
package com.prireto.jaguar.api.cvp;

import android.graphics.RectF;

import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.toggle.params.CacParameters;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.EnergyRegenerated;
import com.prireto.jaguar.api.vehicle.status.ContactInfo;
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.weather.dto.LocationKeyResponse;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.feature.more.preference.UnitPreferenceActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import animation.AnimationPresenter;
import animation.Holder;

import app.account.ui.AccountPresenter;
import app.toggle.VehicleInfo;

import kotlin.Unit;

import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rg.Intrinsics;

import text.StringFormatter;

/* Mapping functions for several streams; the index chosen at construction selects the mapping. */
public final class SwitchMapper implements Function {
    public final int switching_field;

    public SwitchMapper(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object apply(Object t) {
        String random;
        switch (this.switching_field) {
            case 0:
                CvpAuthCache cvpAuthCache = (CvpAuthCache) t;
                Intrinsics.e(cvpAuthCache, "it");
                return cvpAuthCache.auth;
            case 1:
                // Joins strings left to right with StringFormatter.combine: ["a","b","c"] becomes
                // combine(combine("a","b"),"c"), and a one-element list returns that element
                // unchanged.
                Iterable iterable = (List) t;
                Intrinsics.e(iterable, "list");
                Iterator iterator = iterable.iterator();
                // An empty list throws here instead of returning a value, so the upstream must
                // never emit an empty list.
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulator = iterator.next();
                while (iterator.hasNext()) {
                    String next = (String) iterator.next();
                    accumulator = StringFormatter.combine((String) accumulator, next);
                }
                return (String) accumulator;
            case 2:
                return ((io.reactivex.d_2) t).a(TimeUnit.SECONDS);
            case 3:
                // Cases 3 and 4 always map to true and case 5 always to false; the cast is still
                // done, so a non-null value of another type throws.
                Auth auth = (Auth) t;
                return Boolean.TRUE;
            case 4:
                String value = (String) t;
                return Boolean.TRUE;
            case 5:
                VehicleInfo vehicleInfo = (VehicleInfo) t;
                return Boolean.FALSE;
            case 6:
                LocationKeyResponse locationKeyResponse = (LocationKeyResponse) t;
                Intrinsics.e(locationKeyResponse, "response");
                String locationKey = locationKeyResponse.getLocationKey();
                // A missing key becomes an empty string, so this mapping never returns null.
                if (locationKey == null) {
                    return "";
                }
                return locationKey;
            case 7:
                // The error is not inspected; the result depends only on
                // BasePresenter.Timeout.LONG.
                Throwable error = (Throwable) t;
                return io.reactivex.i.x(BasePresenter.Timeout.LONG);
            case 8:
                // If getSecurityStatus() returns null, this throws NullPointerException.
                return Boolean.valueOf(((VehicleStatus) t).getSecurityStatus().isAlarming());
            case 9:
                Intrinsics.e((Boolean) t, "it");
                return Unit.INSTANCE;
            case 10:
                h4.b_2 textEvent = (h4.b_2) t;
                int flags4 = ChangePasswordActivity.UNSET_FLAGS;
                return textEvent.a.getText().toString();
            case 11:
                // The code is ignored, and a new SuccessResponse is returned for each value.
                String code = (String) t;
                return new AccountSecurityResponse.SuccessResponse();
            case 12:
                Intrinsics.e((ContactInfoObject) t, "it");
                ContactInfo stolenTrackingNumber = ((ContactInfoObject) t).getStolenTrackingNumber();
                // Falls back to "-" when either the tracking contact or its number is null.
                if (stolenTrackingNumber == null || (random = stolenTrackingNumber.getNumber()) == null) {
                    return "-";
                }
                return random;
            case 13:
                Intrinsics.e((ContactInfoObject) t, "it");
                return Boolean.valueOf(((ContactInfoObject) t).hasStolenTrackingNumber());
            case 14:
                return (List) t;
            case 15:
                VehicleStatus vehicleStatus = (VehicleStatus) t;
                Intrinsics.e(vehicleStatus, "status");
                // True when either mode is on; service mode is checked first and short-circuits
                // the check.
                return Boolean.valueOf(vehicleStatus.isServiceModeOn() || vehicleStatus.isTransportModeOn());
            case 16:
                Unit unit = (Unit) t;
                return SolleTorPresenter.SettingsAction.EDIT_REGISTRATION_NUMBER;
            case 17:
                Boolean isAdtsAvailable = (Boolean) t;
                Intrinsics.e(isAdtsAvailable, "isAdtsAvailable");
                if (isAdtsAvailable.booleanValue()) {
                    // true selects the add-vehicle-available body text, and false selects the
                    // not-available one.
                    return Integer.valueOf(R.string.adts_no_vehicle_home_screen_add_vehicle_available_welcome_body);
                }
                return Integer.valueOf(R.string.adts_no_vehicle_home_screen_add_vehicle_not_available_welcome_body);
            case 18:
                // Cases 18 to 21 pull one field out of the event; for pairs, only the first
                // element is used.
                return ((BaseRemotePresenter.FunctionState) t).state;
            case 19:
                return ((Holder) t).source;
            case 20:
                AnimationPresenter.Pair event = (AnimationPresenter.Pair) t;
                return RemoteButtonInteraction.from((BaseRemotePresenter.UserInteraction) event.first);
            case 21:
                LockUnlockButtonPresenter.ValueState event2 = (LockUnlockButtonPresenter.ValueState) t;
                RectF rectF = LockUnlockButtonPresenter.lockedBounds;
                return RemoteButtonInteraction.from((BaseRemotePresenter.UserInteraction) event2.value);
            case 22:
                // Case 22 turns every emission into the sign-out menu item, and case 24 turns
                // every emission into true.
                Intrinsics.e((Unit) t, "it");
                return AccountPresenter.AccountMenuItem.SIGN_OUT;
            case 23:
                Integer index = (Integer) t;
                int flags13 = UnitPreferenceActivity.DEFAULT_FLAGS;
                // The integer is an ordinal of EnergyRegenerated: 0 gives the first declared
                // constant, and a value outside 0 to values().length - 1 throws
                // ArrayIndexOutOfBoundsException.
                return EnergyRegenerated.values()[index.intValue()];
            case 24:
                Intrinsics.e((Unit) t, "it");
                return Boolean.TRUE;
            case 25:
                List list2 = (List) t;
                Intrinsics.e(list2, "it");
                return io.reactivex.i.v(list2);
            case 26:
                // Reference comparison with the enum constant, so any other unit, or null, gives
                // false.
                return (Distance) t == Distance.KM;
            case 27:
                CacParameters cacParameters = (CacParameters) t;
                Intrinsics.e(cacParameters, "it");
                // Only the switch-version availability is carried over; the second argument is
                // always null.
                return new SwitchVersionToggleParameters(cacParameters.getSwitchVersionAvailability(), null);
            default:
                // Reached by every index not listed above; true when the list holds at least one
                // tariff.
                Collection collection = (List) t;
                Intrinsics.e(collection, "tariffs");
                return Boolean.valueOf(!collection.isEmpty());
        }
    }
}
