/*
 * Implements session clearing as a no-op: clear() does nothing, and the class is marked injectable
 * for the container.
 */
package app.cleanup;

import app.auth.SessionClearable;

import collections.EmptyList;

import di.Injectable;

@Injectable
public final class NoOpClearer implements SessionClearable {

    public NoOpClearer() {
        io.reactivex.subjects.a_2.Y(EmptyList.INSTANCE);
    }

    @Override
    public final void clear() {
    }
}
