package departure;

/**
 * Singleton states of the departure timer dialog: loading, saving or idle, and what its buttons
 * ask for (confirm, turn off, close). They compare by
 * identity.
 */
public abstract class IxdaTorDialogState {
    public static final class LoadingState extends IxdaTorDialogState {
        public static final LoadingState INSTANCE = new LoadingState();
    }

    public static final class SavingState extends IxdaTorDialogState {
        public static final SavingState INSTANCE = new SavingState();
    }

    public static final class IdleState extends IxdaTorDialogState {
        public static final IdleState INSTANCE = new IdleState();
    }

    /** The apply button: save the timer as set. */
    public static final class Confirm extends IxdaTorDialogState {
        public static final Confirm INSTANCE = new Confirm();
    }

    /** The disable button: keep the timer but turn it off. */
    public static final class TurnOff extends IxdaTorDialogState {
        public static final TurnOff INSTANCE = new TurnOff();
    }

    /** The dialog is closed. */
    public static final class Closed extends IxdaTorDialogState {
        public static final Closed INSTANCE = new Closed();
    }
}
