/*
 * One Consumer class serves three AuthSession callbacks chosen by kind: 0 ignores its String and
 * republishes the stored personal-data flag, 1 saves the String as the FCM token, and any other
 * kind treats the value as a Throwable from login and tears down the handoff state.
 */
package app.auth;

import com.prireto.jaguar.utils.contentreceiver.HandOffState;
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult;
import error.ApiException;
import io.reactivex.functions.Consumer;

public final class LoginCallbackConsumer implements Consumer {

    // Selects which callback this consumer performs.
    public final int kind;
    public final AuthSession owner;

    public LoginCallbackConsumer(AuthSession owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                String str = (String) obj;
                AuthSession authSession = owner;
                Boolean bool = (Boolean) authSession.storage.get(Boolean.class, ".personal_data_availability");
                // A missing flag emits nothing rather than a default false.
                if (bool != null) {
                    authSession.personalDataAvailable.accept(bool);
                }
                break;
            }
            case 1: {
                String str = (String) obj;
                AuthSession authSession = owner;
                authSession.storage.put(str, "fcm_notification_token");
                break;
            }
            default: {
                Throwable th2 = (Throwable) obj;
                AuthSession authSession = owner;
                authSession.getClass();
                authSession.handleHandoff(HandOffState.Login, HandoffStateResult.FAIL);
                authSession.handoffResolver.clear();
                // Both checks lead to the same emission of true; an error that is neither leaves
                // tokenExpired untouched.
                if (!ApiException.isTokenExpired(th2)) {
                    if (ApiException.isUnauthorized(th2)) {
                        authSession.tokenExpired.accept(true);
                    }
                } else {
                    authSession.tokenExpired.accept(true);
                }
                // Unlike the refresh path, the handoff data is removed only after tokenExpired has
                // been signalled.
                authSession.storage.remove(".handoff_data");
                authSession.dataSource.reportError("", th2);
                break;
            }
        }
    }
}
