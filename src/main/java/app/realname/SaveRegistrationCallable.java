/*
 * Writes the completed flag, then a timestamp one day past the current local time, into the
 * owner's RnrStatusStore secure storage. It returns Unit so it can back a CompletableFromCallable.
 */
package app.realname;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.joda.time.LocalDateTime;

import storage.RnrStatusStore;

public final class SaveRegistrationCallable implements Callable {

    public final RealNameUpdater owner;

    public final boolean completed;

    public SaveRegistrationCallable(RealNameUpdater owner, boolean completed) {
        this.owner = owner;
        this.completed = completed;
    }

    @Override
    public final Object call() {
        RnrStatusStore store = this.owner.realNameRepository;
        // The flag is saved first, so if the timestamp save throws, the flag stays written.
        store.secureStorage.save(this.completed, "RNR_COMPLETED");
        // Stored timestamp is one day ahead of now
        String timestamp = LocalDateTime.now().plusDays(1).toString();
        store.secureStorage.save(timestamp, "RNR_TIMESTAMP");
        return Unit.INSTANCE;
    }
}
