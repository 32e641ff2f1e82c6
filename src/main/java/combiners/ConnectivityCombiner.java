package combiners;

/**
 * The capture-free grouped BiFunction of app.toggle under the name its callers here use; every case is ToggleCallbacks'.
 */
public final class ConnectivityCombiner extends app.toggle.ToggleCallbacks {
    public ConnectivityCombiner(int kind) {
        super(kind);
    }
}
