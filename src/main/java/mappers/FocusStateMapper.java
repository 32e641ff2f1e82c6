package mappers;

/**
 * The capture-free focus Function of callbacks under the name its callers here use; every case is FocusMapper's.
 */
public final class FocusStateMapper extends callbacks.FocusMapper {
    public FocusStateMapper(int kind) {
        super(kind);
    }
}
