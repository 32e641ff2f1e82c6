/*
 * Derives a String from the user info: getObservable applies .r() to getUserInfo(), then a
 * DispatchFunction stage, then a RemoteStreamFunctions stage, nested in that order; neither stage
 * receives this use case.
 */
package app.main2;

import analytics.DispatchFunction;
import app.callbacks.RemoteStreamFunctions;
import app.user.UserInfoRepository;
import app.usecase.UseCase;
import io.reactivex.Single;

public final class UserVinUseCase extends UseCase {
  public final UserInfoRepository userInfoRepository;

  public UserVinUseCase(final UserInfoRepository userInfoRepository) {
    this.userInfoRepository = userInfoRepository;
  }

  @Override
  public final Single<String> getObservable() {
    return new io.reactivex.internal.operators.single.p_2<>(
      new io.reactivex.internal.operators.single.p_2<>(
        userInfoRepository.getUserInfo()
          .r(),
        new DispatchFunction(
          29
        )
      ),
      new RemoteStreamFunctions(
        26
      )
    );
  }
}
