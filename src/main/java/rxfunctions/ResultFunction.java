package rxfunctions;

/**
 * The capture-free grouped function of app.callbacks under the name its callers here use; every case is RemoteStreamFunctions'.
 */
public final class ResultFunction extends app.callbacks.RemoteStreamFunctions {
    public ResultFunction(int kind) {
        super(kind);
    }
}
