/*
 * Declares two Completable actions that mark real-name registration as completed or not, and a
 * Single that reports its RealNameState.
 */
package app.realname;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface RealNameActions {
    Completable markCompleted();

    Single<RealNameState> observeState();

    Completable markIncomplete();
}
