/*
 * Two AuthSession callbacks in one Consumer, chosen by kind: 0 ignores the String it receives and
 * calls restoreSession, and any other kind handles a refresh failure. That path marks the Login
 * handoff as failed, clears the resolver, drops the stored handoff data, raises tokenExpired for
 * expired or unauthorized errors and reports the error as a refresh-token error.
 */
package app.auth;

import com.prireto.jaguar.utils.contentreceiver.HandOffState;
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult;
import error.ApiException;
import io.reactivex.functions.Consumer;

public final class SessionErrorConsumer implements Consumer {

    // Selects which callback this consumer performs.
    public final int kind;
    public final AuthSession owner;

    public SessionErrorConsumer(AuthSession owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                // A non-String value makes this cast throw ClassCastException.
                String str = (String) obj;
                AuthSession authSession = owner;
                authSession.restoreSession();
                break;
            }
            default: {
                Throwable th2 = (Throwable) obj;
                AuthSession authSession = owner;
                authSession.getClass();
                authSession.handleHandoff(HandOffState.Login, HandoffStateResult.FAIL);
                authSession.handoffResolver.clear();
                authSession.storage.remove(".handoff_data");
                // Expired and unauthorized both emit true; other errors are only reported.
                if (!ApiException.isTokenExpired(th2)) {
                    if (ApiException.isUnauthorized(th2)) {
                        authSession.tokenExpired.accept(true);
                    }
                } else {
                    authSession.tokenExpired.accept(true);
                }
                authSession.dataSource.reportError("Refresh token error", th2);
                break;
            }
        }
    }
}
