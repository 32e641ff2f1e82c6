/*
 * Groups static helpers with three RxJava combiner functions. The static part is a set of parallel
 * lookup tables indexed 1 to 29 for unit prefixes (radix, exponent and name), two tables indexed 1
 * to 2 for format patterns and key names, and helpers for building strings and for linear scaling.
 * The instance part provides one apply overload per interface, chosen by argument count: the first
 * ignores its four inputs, the second bundles six into a VehicleDetails, and the third picks a
 * charge rate.
 */
package telberio;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.status.charge.ChargeRateUnit;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.MainPresenter;

import enums.IntEnums;

import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function6;

public final class ToggleMappingFunctions implements Function4, Function6, Function3 {
    /**
     * Passes 29, the same count as the indexes the prefix tables below accept.
     */
    public static int[] _values() {
        return IntEnums.values(29);
    }

    /**
     * Indexes 1 to 21 give radix 10 and indexes 22 to 29 give radix 1024. Read with prefixExponent
     * at the same index, kind 8 pairs 10 with 3 (10^3 = 1000), and kind 23 pairs 1024 with 2
     * (1024^2 = 1048576).
     */
    public static int prefixRadix(int i) {
        if (i == 1) {
            return 10;
        }
        if (i == 2) {
            return 10;
        }
        if (i == 3) {
            return 10;
        }
        if (i == 4) {
            return 10;
        }
        if (i == 5) {
            return 10;
        }
        if (i == 6) {
            return 10;
        }
        if (i == 7) {
            return 10;
        }
        if (i == 8) {
            return 10;
        }
        if (i == 9) {
            return 10;
        }
        if (i == 10) {
            return 10;
        }
        if (i == 11) {
            return 10;
        }
        if (i == 12) {
            return 10;
        }
        if (i == 13) {
            return 10;
        }
        if (i == 14) {
            return 10;
        }
        if (i == 15) {
            return 10;
        }
        if (i == 16) {
            return 10;
        }
        if (i == 17) {
            return 10;
        }
        if (i == 18) {
            return 10;
        }
        if (i == 19) {
            return 10;
        }
        if (i == 20) {
            return 10;
        }
        if (i == 21) {
            return 10;
        }
        if (i == 22) {
            return 1024;
        }
        if (i == 23) {
            return 1024;
        }
        if (i == 24) {
            return 1024;
        }
        if (i == 25) {
            return 1024;
        }
        if (i == 26) {
            return 1024;
        }
        if (i == 27) {
            return 1024;
        }
        if (i == 28) {
            return 1024;
        }
        if (i == 29) {
            return 1024;
        }
        // Any index outside 1 to 29, including 0, reaches throw null, which raises a
        // NullPointerException; every other lookup in this class ends the same way.
        throw null;
    }

    /**
     * Names follow the same index order as prefixRadix and prefixExponent: the decimal prefixes
     * run from the largest at 1 down to the smallest at 21, and the binary ones fill 22 to 29.
     */
    public static String prefixName(int i) {
        if (i == 1) {
            return "yotta";
        }
        if (i == 2) {
            return "zetta";
        }
        if (i == 3) {
            return "exa";
        }
        if (i == 4) {
            return "peta";
        }
        if (i == 5) {
            return "tera";
        }
        if (i == 6) {
            return "giga";
        }
        if (i == 7) {
            return "mega";
        }
        if (i == 8) {
            return "kilo";
        }
        if (i == 9) {
            return "hecto";
        }
        if (i == 10) {
            return "deka";
        }
        if (i == 11) {
            return "";
        }
        if (i == 12) {
            return "deci";
        }
        if (i == 13) {
            return "centi";
        }
        if (i == 14) {
            return "milli";
        }
        if (i == 15) {
            return "micro";
        }
        if (i == 16) {
            return "nano";
        }
        if (i == 17) {
            return "pico";
        }
        if (i == 18) {
            return "femto";
        }
        if (i == 19) {
            return "atto";
        }
        if (i == 20) {
            return "zepto";
        }
        if (i == 21) {
            return "yocto";
        }
        if (i == 22) {
            return "kibi";
        }
        if (i == 23) {
            return "mebi";
        }
        if (i == 24) {
            return "gibi";
        }
        if (i == 25) {
            return "tebi";
        }
        if (i == 26) {
            return "pebi";
        }
        if (i == 27) {
            return "exbi";
        }
        if (i == 28) {
            return "zebi";
        }
        if (i == 29) {
            return "yobi";
        }
        throw null;
    }

    /**
     * Decimal indexes run from 24 down to -24, with 0 at index 11, in steps of 3 except for 2, 1,
     * -1 and -2 around zero; binary indexes 22 to 29 count up from 1 to 8.
     */
    public static int prefixExponent(int i) {
        if (i == 1) {
            return 24;
        }
        if (i == 2) {
            return 21;
        }
        if (i == 3) {
            return 18;
        }
        if (i == 4) {
            return 15;
        }
        if (i == 5) {
            return 12;
        }
        if (i == 6) {
            return 9;
        }
        if (i == 7) {
            return 6;
        }
        if (i == 8) {
            return 3;
        }
        if (i == 9) {
            return 2;
        }
        if (i == 10) {
            return 1;
        }
        if (i == 11) {
            return 0;
        }
        if (i == 12) {
            return -1;
        }
        if (i == 13) {
            return -2;
        }
        if (i == 14) {
            return -3;
        }
        if (i == 15) {
            return -6;
        }
        if (i == 16) {
            return -9;
        }
        if (i == 17) {
            return -12;
        }
        if (i == 18) {
            return -15;
        }
        if (i == 19) {
            return -18;
        }
        if (i == 20) {
            return -21;
        }
        if (i == 21) {
            return -24;
        }
        if (i == 22) {
            return 1;
        }
        if (i == 23) {
            return 2;
        }
        if (i == 24) {
            return 3;
        }
        if (i == 25) {
            return 4;
        }
        if (i == 26) {
            return 5;
        }
        if (i == 27) {
            return 6;
        }
        if (i == 28) {
            return 7;
        }
        if (i == 29) {
            return 8;
        }
        throw null;
    }

    /**
     * Shares its indexes with formatKeyName: index 1 goes with regionFormat and index 2 with
     * fallbackFormat.
     */
    public static String unitFormatPattern(int i) {
        if (i == 1) {
            return "({0})";
        }
        if (i == 2) {
            return "{1} ({0})";
        }
        throw null;
    }

    public static String formatKeyName(int i) {
        if (i == 1) {
            return "regionFormat";
        }
        if (i == 2) {
            return "fallbackFormat";
        }
        throw null;
    }

    /**
     * Subtracts f2, multiplies by f3, then adds f4. For example, f = 5, f2 = 1, f3 = 2 and f4 = 3
     * give (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Appends to the caller's builder, so the text stays in it, and returns the builder's whole
     * content rather than just the new part. With sb holding "a", str "b" and c ';', the result is
     * "ab;".
     */
    public static String appendWithChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /** appendWithChar under the shrunk name the STOMP frame classes call. */
    public static String j(StringBuilder sb, String str, char c) {
        return appendWithChar(sb, str, c);
    }

    /** appendWithChar for a last field of any type. */
    public static String appendAndClose(StringBuilder sb, Object value, char c) {
        // StringBuilder.append(Object) writes String.valueOf(value), so a null value appears as
        // the text null.
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder concatThree(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        RemoteFunction remoteFunction = (RemoteFunction) obj;
        RemoteFunction remoteFunction2 = (RemoteFunction) obj2;
        RemoteFunction remoteFunction3 = (RemoteFunction) obj3;
        RemoteFunction remoteFunction4 = (RemoteFunction) obj4;
        // The four casts only check that each input is a RemoteFunction; the result is NONE
        // whatever state they hold.
        return ServiceToggleStatus.NONE;
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // Argument order carries straight into the VehicleDetails constructor, so the sources
        // combined here must arrive in that order.
        return new MainPresenter.VehicleDetails((VehicleType) obj, (VehicleAttributes) obj2, (VehicleStatus) obj3, (UserInfo) obj4, (Boolean) obj5, (Boolean) obj6);
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        Charge charge = (Charge) obj;
        // Unboxing a null Boolean throws NullPointerException here; true selects kilometres and
        // false selects miles in the checks below.
        boolean a = (Boolean) obj2;
        RawChargeRateUnit rawChargeRateUnit = (RawChargeRateUnit) obj3;
        // Checks run in order and the first match wins, so a per-hour percentage unit with a
        // state-of-charge rate overrides the distance flag.
        if (rawChargeRateUnit == RawChargeRateUnit.PERCENT_PER_HOUR && charge.getChargingRateSocPerHour() != null) {
            return charge.getChargingRateSocPerHour();
        }
        if (charge.getChargingRateKmPerHour() != null && a) {
            return charge.getChargingRateKmPerHour();
        }
        // For example, with a non-percentage unit, a true flag and a null km rate, both distance
        // branches are skipped, because this one needs the flag to be false.
        if (charge.getChargingRateMilesPerHour() != null && !a) {
            return charge.getChargingRateMilesPerHour();
        }
        // This fallback runs when no matching rate is present, and it returns a ChargeRateUnit
        // constant rather than a rate value.
        return ChargeRateUnit.EV_CHARGING_RATE_MILES_PER_HOUR;
    }
}
