package departure;

/**
 * Singleton states of the departure timer dialog: loading, saving or idle. They compare by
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
}
