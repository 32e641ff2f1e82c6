package jalvano;

/**
 * The two-capture grouped authorized request of account.requests under the name its callers here use; every case is account.requests.AccountSessionAction's.
 */
public final class GuardianStatusRequest extends account.requests.AccountSessionAction {
    public GuardianStatusRequest(int kind, Object owner, Object argument) {
        super(kind, owner, argument);
    }
}
