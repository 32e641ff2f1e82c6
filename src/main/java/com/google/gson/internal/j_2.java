package com.google.gson.internal;

import android.os.Build;

import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import io.reactivex.Observable;

/**
 * App code that the shrinker merged into one class: the VHS fleet account check on vehicle
 * attributes, the Safe Browsing support check the web views make before loading a page, the
 * shared stream of a lazily built observable, and the UTF-16 surrogate checks of the text iterators.
 */
public final class j_2 {

    private j_2() {
    }

    /** Safe Browsing can be started (WebView.startSafeBrowsing needs API 27). */
    public static boolean p() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    }

    /** The vehicle belongs to a VHS fleet account (its fleet account ends in "_VHS_JL"). */
    public static boolean r(VehicleAttributes vehicleAttributes) {
        String fleetAccount = vehicleAttributes.getFleetAccount();
        return fleetAccount != null && fleetAccount.endsWith(VehicleAttributes.FLEET_ACCOUNT_VHS_JL_SUFFIX);
    }

    /** One shared subscription to the source; a late subscriber first gets the latest value. */
    public static <T> Observable<T> t(Observable<T> source) {
        return source.replay(1).refCount();
    }

    /** The UTF-16 unit is a high (lead) surrogate. */
    public static boolean q(char unit) {
        return Character.isHighSurrogate(unit);
    }

    /** The UTF-16 unit is a low (trail) surrogate. */
    public static boolean s(char unit) {
        return Character.isLowSurrogate(unit);
    }
}
