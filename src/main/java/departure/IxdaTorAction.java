/*
 * Wraps an IxdaTor in a typed action. The subclass says what is to be done with the timer: create,
 * update, delete, enable or disable it, or record that the dialog was confirmed with it. The
 * wrapped timer is the payload. Equality and hash code depend on the timer alone and are final, so
 * two actions of different subclasses that hold equal timers are equal.
 */
package departure;

import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import kotlin.jvm.internal.Intrinsics;

public abstract class IxdaTorAction {

    /**
     * Public and mutable; reassigning it after the action is placed in a hash set or map changes
     * its hash code.
     */
    public IxdaTor ixdaTor;

    public IxdaTorAction(IxdaTor timer) {
        this.ixdaTor = timer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IxdaTorAction)) return false;

        IxdaTor otherTimer = ((IxdaTorAction) other).ixdaTor;

        return Intrinsics.areEqual(this.ixdaTor, otherTimer);
    }

    @Override
    public final int hashCode() {
        return this.ixdaTor.hashCode();
    }

    // Timer action subclasses

    public static final class CreateTimer extends IxdaTorAction {
        public CreateTimer(IxdaTor ixdaTor) {
            super(ixdaTor);
        }
    }

    public static final class UpdateTimer extends IxdaTorAction {
        public UpdateTimer(IxdaTor ixdaTor) {
            super(ixdaTor);
        }
    }

    public static final class DeleteTimer extends IxdaTorAction {
        public DeleteTimer(IxdaTor ixdaTor) {super(ixdaTor);}
    }

    public static final class EnableTimer extends IxdaTorAction {
        public EnableTimer(IxdaTor ixdaTor) {
            super(ixdaTor);
            // Comes after super because Java requires the super call first; a null timer still
            // makes the constructor throw before the object is returned.
            Intrinsics.checkNotNullParameter(ixdaTor, "ixdaTor");
        }
    }

    public static final class DisableTimer extends IxdaTorAction {
        public DisableTimer(IxdaTor ixdaTor) {
            super(ixdaTor);
            Intrinsics.checkNotNullParameter(ixdaTor, "ixdaTor");
        }
    }

    // Steps of the set-departure dialog

    /** The dialog was confirmed with this timer. */
    public static final class Confirmed extends IxdaTorAction {
        public Confirmed(IxdaTor ixdaTor) {
            super(ixdaTor);
        }
    }
}
