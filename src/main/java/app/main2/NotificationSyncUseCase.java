/*
 * Exposes a Completable built around a FeedbackTask that receives this use case, so the task can
 * reach the remote service controller and the command coordinator held here; the class itself
 * calls neither. Each getCompletable call creates a new Completable and task.
 */
package app.main2;

import app.feedback.FeedbackTask;
import app.remote2.RemoteServiceController;
import app.usecase.UseCase;
import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;
import io.reactivex.Completable;

public final class NotificationSyncUseCase extends UseCase {
  public final RemoteServiceController notificationRepository;
  public final RemoteCommandCoordinator remoteFunctionStatusRepository;

  public NotificationSyncUseCase(final RemoteServiceController notificationRepository,
                                 final RemoteCommandCoordinator remoteFunctionStatusRepository) {
    this.notificationRepository = notificationRepository;
    this.remoteFunctionStatusRepository = remoteFunctionStatusRepository;
  }

  @Override
  public final Completable getCompletable() {
    return new io.reactivex.internal.operators.completable.e_2(
      new FeedbackTask(
        1,
        this
      )
    );
  }
}
