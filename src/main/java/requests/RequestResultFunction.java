package requests;

/**
 * The one-capture grouped Function of account under the name its callers here use; every case is MappingFunction's.
 */
public final class RequestResultFunction extends account.MappingFunction {
    public RequestResultFunction(int index, Object target) {
        super(index, target);
    }
}
