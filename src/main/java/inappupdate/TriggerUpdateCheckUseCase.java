/*
 * Provides a Completable for starting an update check through InAppUpdateRepository.
 * getCompletable wraps a new FeedbackTask that holds this use case in an e_2 on every call. This
 * class carries no @Injectable annotation.
 */
package inappupdate;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;

import app.feedback.FeedbackTask;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.e_2;

import app.loader.LoaderManager;

import rg.i;

public final class TriggerUpdateCheckUseCase extends LoaderManager {
    public final InAppUpdateRepository inAppUpdateRepository;

    public TriggerUpdateCheckUseCase(InAppUpdateRepository inAppUpdateRepository2) {
        super();
        i.e(inAppUpdateRepository2, "inAppUpdateRepository");
        this.inAppUpdateRepository = inAppUpdateRepository2;
    }

    @Override
    public final Completable getCompletable() {
        // The FeedbackTask reaches inAppUpdateRepository through the instance passed to it.
        FeedbackTask feedbackTask = new FeedbackTask(2, this);
        return new e_2(feedbackTask);
    }
}
