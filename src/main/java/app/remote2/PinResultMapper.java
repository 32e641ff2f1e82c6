package app.remote2;

import io.reactivex.functions.Predicate;

/**
 * Lets through a stored pin (anything but the cleared value ""), so observers of PinRepository's
 * pin see only valid pins.
 */
public final class PinResultMapper implements Predicate<String> {
    public final int kind;

    public PinResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(String pin) {
        return !"".equals(pin);
    }
}
