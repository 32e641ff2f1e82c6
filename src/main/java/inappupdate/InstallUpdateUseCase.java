/*
 * Provides a Completable for installing through InAppUpdateRepository. getCompletable wraps a new
 * SwitchCallable, from the analytics package, that holds this use case in an e_2. This class
 * carries no @Injectable annotation.
 */
package inappupdate;

import analytics.SwitchCallable;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.e_2;

import app.loader.LoaderManager;

import rg.i;

public final class InstallUpdateUseCase extends LoaderManager {
    public final InAppUpdateRepository inAppUpdateRepository;

    public InstallUpdateUseCase(InAppUpdateRepository inAppUpdateRepository2) {
        super();
        i.e(inAppUpdateRepository2, "inAppUpdateRepository");
        this.inAppUpdateRepository = inAppUpdateRepository2;
    }

    @Override
    public final Completable getCompletable() {
        // The SwitchCallable receives this instance and so can reach inAppUpdateRepository; a new
        // one is built on every call.
        SwitchCallable switchCallable = new SwitchCallable(4, this);
        return new e_2(switchCallable);
    }
}
