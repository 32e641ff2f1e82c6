package jalvano;

/**
 * The two-capture grouped Function of this package under the name its callers here use; every case is jalvano.ResponseMapper's.
 */
public final class VehicleAttributesMapper extends jalvano.ResponseMapper {
    public VehicleAttributesMapper(int kind, Object owner, Object extra) {
        super(kind, owner, extra);
    }
}
