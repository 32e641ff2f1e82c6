/*
 * Provides the beep_and_flash_parked_2 string resource through getResId. It also holds static
 * helpers: lookups over the type codes 1 to 3, a two-part append and a presence check.
 */
package app.remote.resources;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import animation.HasResId;

import checks.NullChecks;

public final class BeepAndFlashParkedStringSource implements HasResId {

    /**
     * 1 gives 3, 2 gives 1 and 3 gives 2. Any other code reaches throw null, which throws
     * NullPointerException.
     */
    public static int remapType(int type) {
        if (type == 1) {
            return 3;
        }
        if (type == 2) {
            return 1;
        }
        if (type != 3) {
            throw null;
        }
        return 2;
    }

    /**
     * 1 gives 96, 2 gives 384 and 3 gives -1. maxSizeFor differs only for 2, where it gives 512.
     */
    public static int sizeFor(int type) {
        if (type == 1) {
            return 96;
        }
        if (type == 2) {
            return 384;
        }
        if (type != 3) {
            throw null;
        }
        return -1;
    }

    public static int maxSizeFor(int type) {
        if (type == 1) {
            return 96;
        }
        if (type == 2) {
            return 512;
        }
        if (type != 3) {
            throw null;
        }
        return -1;
    }

    /**
     * Appends to the caller's builder, so the result also holds whatever the builder already
     * contained.
     */
    public static String appendBoth(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Throws a parameter-null exception for the named parameter when {@code present} is 0. */
    public static void checkPresent(int present, String parameterName) {
        // The exception's stack trace is passed through NullChecks.sanitizeStackTrace before it is
        // thrown.
        if (present == 0) {
            NullPointerException e = new NullPointerException(NullChecks.parameterNullMessage(parameterName));
            NullChecks.sanitizeStackTrace(NullChecks.class.getName(), e);
            throw e;
        }
    }

    @Override
    public int getResId() {
        return R.string.beep_and_flash_parked_2;
    }
}
