/*
 * Shared alarm-dismissed flag, held in a subject that starts as false; clear() sets it back to
 * false.
 */
package alarm4;

import app.auth.SessionClearable;

@cg.b_2
public final class DismissFlag implements SessionClearable {
    public io.reactivex.subjects.a_2<Boolean> dismissed = io.reactivex.subjects.a_2.Y(Boolean.FALSE);

    @Override
    public final void clear() {
        dismissed.onNext(false);
    }
}
