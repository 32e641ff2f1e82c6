/*
 * Turns a Boolean parameter into a Completable. When subscribed, it runs SaveRegistrationCallable
 * to write the flag and a timestamp into the RnrStatusStore this updater holds.
 */
package app.realname;

import app.loader.LoaderManager;

import storage.RnrStatusStore;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class RealNameUpdater extends LoaderManager {
    public final RnrStatusStore realNameRepository;

    public RealNameUpdater(RnrStatusStore realNameRegistrationRepository) {
        super();
        this.realNameRepository = realNameRegistrationRepository;
    }

    @Override
    public final Completable getCompletableWith(Object params) {
        // A null parameter throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        boolean completed = (Boolean) params;
        SaveRegistrationCallable callable = new SaveRegistrationCallable(this, completed);
        // The callable runs on each subscription, so nothing is saved until subscribe, and every
        // further subscription saves again.
        return new CompletableFromCallable(callable);
    }
}
