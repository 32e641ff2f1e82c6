/*
 * Turns the AuthSession's auth error events into a Unit stream, so subscribers learn only that an
 * event occurred.
 */
package app.main2;

import app.auth.AuthSession;
import app.di.Injectable;
import app.loader.ObservableUseCase;

@Injectable
public final class ProfileStateObservable extends ObservableUseCase<kotlin.Unit> {
    public final AuthSession repository;

    public ProfileStateObservable(AuthSession authSession) {
        rg.i.e(authSession, "repository");
        this.repository = authSession;
    }

    @Override
    public final io.reactivex.i<kotlin.Unit> getMaybe() {
        i4.c_2 events = this.repository.authErrorEvents;
        // getClass() makes a null events field throw NullPointerException before the stream is
        // wrapped.
        events.getClass();
        return new io.reactivex.internal.operators.observable.h0_2<>(events);
    }
}
