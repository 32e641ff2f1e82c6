package app.calls;

import app.auth.AuthSession;

import com.prireto.jaguar.api.data.Auth;

import error.ApiException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Error handler of an authorized call: kind 1 on a password session, kind 4 on a dynamic-secret
 * session. When the call fails because the session is no longer accepted (expired token or HTTP
 * 401), the auth the call used is invalidated and the first caller to notice renews the session
 * (kind 1 with the auth's refresh token, kind 4 by signing in again with the stored secret) and
 * runs the request once more; later callers wait for the new auth. Any other error goes on as it
 * is.
 */
public final class AuthorizedCallFunction implements Function<Throwable, SingleSource<Object>> {
    public final AuthSession session;
    public final AuthSession.AuthorizedRequest request;
    public final Auth auth;
    public final int kind;

    public AuthorizedCallFunction(AuthSession session, AuthSession.AuthorizedRequest request, Auth auth, int kind) {
        this.session = session;
        this.request = request;
        this.auth = auth;
        this.kind = kind;
    }

    @Override
    public final SingleSource<Object> apply(Throwable error) {
        if (!ApiException.isTokenExpired(error) && !ApiException.isUnauthorized(error)) {
            return Single.error(error);
        }
        Auth current = this.session.getCurrentAuth();
        // Only the auth this call used is invalidated; a newer one saved meanwhile stays.
        if (current != null && current.equals(this.auth)) {
            this.session.saveAuth(Auth.invalidate(current));
        }
        if (!this.session.refreshInFlight.getAndSet(true)) {
            return this.kind == 1 ? this.session.refreshAndRetry(this.request, this.auth)
                    : this.session.signInWithDynamicSecret(this.request);
        }
        return this.session.fetchAuthWithRetry(this.request);
    }
}
