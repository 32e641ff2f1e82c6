package jalvano;

/**
 * The two-capture grouped Function of this package under the name its callers here use; every case is jalvano.ResultMapper's.
 */
public final class LocaleOnboardingFunction extends jalvano.ResultMapper {
    public LocaleOnboardingFunction(int classId, Object receiver, Object argument) {
        super(classId, receiver, argument);
    }
}
