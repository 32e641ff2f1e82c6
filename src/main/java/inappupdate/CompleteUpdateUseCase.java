/*
 * Provides a Completable for the update step handled through inAppUpdateProvider. getCompletable
 * builds a new SwitchCallable holding this use case and wraps it in an e_2 on each call. This
 * class carries no @Injectable annotation.
 */
package inappupdate;

import app.inappupdate.InAppUpdateService;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.e_2;

import app.loader.LoaderManager;

import rg.i;

import app.auth.tokens.SwitchCallable;

public final class CompleteUpdateUseCase extends LoaderManager {
    public final InAppUpdateService inAppUpdateProvider;

    public CompleteUpdateUseCase(InAppUpdateService inAppUpdateService) {
        super();
        i.e(inAppUpdateService, "inAppUpdateProvider");
        this.inAppUpdateProvider = inAppUpdateService;
    }

    @Override
    public final Completable getCompletable() {
        // The SwitchCallable here comes from app.auth.tokens; a different class of the same name
        // is used in InstallUpdateUseCase.
        SwitchCallable switchCallable = new SwitchCallable(2, this);
        return new e_2(switchCallable);
    }
}
