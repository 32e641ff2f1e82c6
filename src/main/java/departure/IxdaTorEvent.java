/*
 * Lists the one-off events the departure timer screen can emit: dismissing the dialog, closing the
 * screen, resetting or discarding changes, reporting a schedule conflict, and applying an action.
 * Events without data are singletons compared by identity. The two that carry data compare by
 * their payload.
 */
package departure;

import kotlin.jvm.internal.Intrinsics;

public abstract class IxdaTorEvent {

    public static final class DismissDialog extends IxdaTorEvent {
        /**
         * There is no equals override, so callers use INSTANCE; a second instance made with new
         * would not equal it.
         */
        public static final DismissDialog INSTANCE = new DismissDialog();
    }

    public static final class CloseScreen extends IxdaTorEvent {
        public static final CloseScreen INSTANCE = new CloseScreen();
    }

    public static final class ResetChanges extends IxdaTorEvent {
        public static final ResetChanges INSTANCE = new ResetChanges();
    }

    public static final class DiscardChanges extends IxdaTorEvent {
        public static final DiscardChanges INSTANCE = new DiscardChanges();
    }

    public static final class ScheduleConflicts extends IxdaTorEvent {
        /**
         * Kept as a string rather than a date; the constructor rejects null, so hashCode can call
         * it directly.
         */
        public final String conflictDateTimeString;

        public ScheduleConflicts(String conflictDateTimeString) {
            Intrinsics.checkNotNullParameter(conflictDateTimeString, "conflictDateTimeString");
            this.conflictDateTimeString = conflictDateTimeString;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ScheduleConflicts)) return false;

            ScheduleConflicts otherEvent = (ScheduleConflicts) other;

            return Intrinsics.areEqual(this.conflictDateTimeString, otherEvent.conflictDateTimeString);
        }

        @Override
        public final int hashCode() {
            return this.conflictDateTimeString.hashCode();
        }

        @Override
        public final String toString() {
            return "ScheduleConflicts(conflictDateTimeString=" + this.conflictDateTimeString + ')';
        }
    }

    public static final class ApplyChanges extends IxdaTorEvent {
        public final IxdaTorAction setIxdaTorAction;

        /**
         * The caller must pass a non-null action: no null check is made here, while hashCode
         * dereferences the field.
         */
        public ApplyChanges(IxdaTorAction setIxdaTorAction) {
            this.setIxdaTorAction = setIxdaTorAction;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ApplyChanges)) return false;

            ApplyChanges otherChanges = (ApplyChanges) other;

            // Delegates to IxdaTorAction.equals, which compares only the wrapped timer, so
            // applying a create and applying an update of the same timer count as equal events.
            return Intrinsics.areEqual(this.setIxdaTorAction, otherChanges.setIxdaTorAction);
        }

        @Override
        public final int hashCode() {
            return this.setIxdaTorAction.hashCode();
        }

        @Override
        public final String toString() {
            return "ApplyChanges(setIxdaTorAction=" + this.setIxdaTorAction + ')';
        }
    }
}
