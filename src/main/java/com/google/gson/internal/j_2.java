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

    /**
     * The vehicle is a customer's own, not on a VHS fleet account (one whose name ends in
     * "_VHS_JL"); only such vehicles count as the account's vehicles.
     */
    public static boolean r(VehicleAttributes vehicleAttributes) {
        String fleetAccount = vehicleAttributes.getFleetAccount();
        return fleetAccount == null || !fleetAccount.endsWith(VehicleAttributes.FLEET_ACCOUNT_VHS_JL_SUFFIX);
    }

    /** One shared subscription to the source; a late subscriber first gets the latest value. */
    public static <T> io.reactivex.i<T> t(Observable<T> source) {
        return io.reactivex.i.of(source.replay(1).refCount());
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
