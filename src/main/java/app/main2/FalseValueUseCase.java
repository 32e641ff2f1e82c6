/*
 * Dependency-free use case whose getMaybe is built from the constant false.
 */
package app.main2;

import app.di.Injectable;
import app.usecase.UseCase;
import io.reactivex.Observable;

@Injectable
public final class FalseValueUseCase extends UseCase {
  @Override
  public final Observable<Boolean> getMaybe() {
    return io.reactivex.i.x(false);
  }
}
