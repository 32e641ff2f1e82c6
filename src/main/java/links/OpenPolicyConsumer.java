package links;

/**
 * The grouped Consumer of app.remote.climate under the name its callers here use; every case is RemoteActionConsumer's.
 */
public final class OpenPolicyConsumer extends app.remote.climate.RemoteActionConsumer {
    public OpenPolicyConsumer(int caseId, Object target) {
        super(caseId, target);
    }
}
