/*
 * Merges a RefreshStatus with a Boolean refresh flag. A status that is already a user refresh
 * passes through unchanged. Any other status becomes REFRESHING when either flag is set and the
 * refresh was not user-initiated, and IDLE otherwise.
 */
package app.main2;

public final class RefreshStatusCombiner<T1, T2, R> implements io.reactivex.functions.c_2<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        boolean z = false;
        rg.i.f(t1, "t1");
        rg.i.f(t2, "t2");
        RefreshStatusUseCase.RefreshStatus status = (RefreshStatusUseCase.RefreshStatus) t1;
        boolean isRefreshing = (Boolean) t2;
        if(!status.isUserRefreshing) {
            z = true;
        }

        if (z) {
            if (status.isRefreshing || isRefreshing) {
                z = true;
            } else {
                z = false;
            }
            // Example: status (false, false) with t2 true gives REFRESHING, while status (true,
            // false) gives IDLE whatever t2 is.
            if(!z || status.isInitiatedByUser) {
                status = RefreshStatusUseCase.RefreshStatus.IDLE;
            } else {
                status = RefreshStatusUseCase.RefreshStatus.REFRESHING;
            }
        }
        return (R) status;
    }
}
