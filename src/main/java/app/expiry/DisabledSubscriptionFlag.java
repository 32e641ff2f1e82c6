/*
 * A LoaderManager whose getMaybe ignores all state and builds its result from Boolean.FALSE alone.
 */
package app.expiry;

import io.reactivex.Observable;

import app.loader.LoaderManager;

import app.inject.provider.Injectable;

@Injectable
public final class DisabledSubscriptionFlag extends LoaderManager {
    @Override
    public final Observable<Boolean> getMaybe() {
        return io.reactivex.i.x(Boolean.FALSE);
    }
}
