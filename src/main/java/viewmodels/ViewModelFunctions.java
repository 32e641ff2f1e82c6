package viewmodels;

/**
 * The one-capture grouped callback of app.peltevo.demo under the name its callers here use; every case is app.peltevo.demo.CallbackAdapter's.
 */
public final class ViewModelFunctions extends app.peltevo.demo.CallbackAdapter {
    public ViewModelFunctions(int kind, Object target) {
        super(kind, target);
    }
}
