/*
 * Provides the beep_and_flash_4 string resource through getResId. It also holds static helpers:
 * calendar identifiers for the codes 1 to 4 and single steps of a hash combination.
 */
package app.remote.resources;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import animation.HasResId;

import enums.EnumOrdinals;

public final class CalendarTypeResource implements HasResId {

    public static int[] _values() {
        return EnumOrdinals.values(6);
    }

    /** Supported islamic CLDR calendar type identifiers. */
    public static String calendarType(int type) {
        // Codes outside 1 to 4 reach throw null, which throws NullPointerException.
        if (type == 1) {
            return "islamic";
        }
        if (type == 2) {
            return "islamic-civil";
        }
        if (type == 3) {
            return "islamic-umalqura";
        }
        if (type != 4) {
            throw null;
        }
        return "islamic-tbla";
    }

    public static int scaledHash(String value, int offset, int multiplier) {
        // Unlike hashCombine, this throws when value is null.
        return (value.hashCode() + offset) * multiplier;
    }

    /** One hashCode step of a data class: a null field counts as 0. */
    public static int hashCombine(Object value, int offset, int multiplier) {
        // For example, hashCombine(null, 7, 31) gives (0 + 7) * 31 = 217. Int overflow wraps
        // silently.
        return ((value == null ? 0 : value.hashCode()) + offset) * multiplier;
    }

    public static int combineHash(Object value, int offset, int multiplier) {
        return hashCombine(value, offset, multiplier);
    }

    public static int hashInt(int value, int offset, int multiplier) {
        // Integer.hashCode returns the value itself, so hashInt(5, 0, 31) is 155.
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    @Override
    public int getResId() {
        return R.string.beep_and_flash_4;
    }
}
