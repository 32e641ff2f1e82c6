/*
 * Returns a Boolean stream built around a UseCaseCallable that is given this use case, through
 * which it can reach the PIN repository; DependencyProvider index 0 constructs this class.
 */
package app.main2;

import app.biometrics3.PinRepository;
import app.di.Injectable;
import app.functions.UseCaseCallable;
import app.usecase.UseCase;
import io.reactivex.Observable;

@Injectable
public final class PinStatusUseCase extends UseCase {

  public final PinRepository pinRepository;

  public PinStatusUseCase(PinRepository pinRepository) {
    this.pinRepository = pinRepository;
  }

  @Override
  public final Observable<Boolean> getMaybe() {
    return new io.reactivex.internal.operators.observable.d0_2<>(
      new UseCaseCallable(
        2,
        this
      )
    );
  }
}
