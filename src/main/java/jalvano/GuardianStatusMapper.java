package jalvano;

/**
 * The two-capture grouped Function of this package under the name its callers here use; every case is jalvano.GuardianMappingFunction's.
 */
public final class GuardianStatusMapper extends jalvano.GuardianMappingFunction {
    public GuardianStatusMapper(int caseIndex, Object owner, Object argument) {
        super(caseIndex, owner, argument);
    }
}
