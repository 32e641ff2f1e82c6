/*
 * Yields a String stream derived from the user info. getMaybe wraps
 * UserInfoRepository.getUserInfo() in an observable operator together with an ActionHandler that
 * receives this use case. Through that instance the handler can reach the market use case and the
 * locale provider, and this class reads neither itself. Each call builds a new wrapper around the
 * user info source.
 */
package app.main2;

import app.di.Injectable;
import app.markets.MelviNexUseCase;
import app.provider.ActionHandler;
import app.ui.LocaleProvider;
import app.user.UserInfoRepository;
import app.usecase.UseCase;
import io.reactivex.Observable;

@Injectable
public final class MarketLocaleUseCase extends UseCase {

  public final MelviNexUseCase melviNexUseCase;
  public final UserInfoRepository userInfoRepository;
  public final LocaleProvider localeProvider;

  public MarketLocaleUseCase(final UserInfoRepository userInfoRepository,
                             final MelviNexUseCase melviNexUseCase,
                             final LocaleProvider localeProvider) {
    this.userInfoRepository = userInfoRepository;
    this.melviNexUseCase = melviNexUseCase;
    this.localeProvider = localeProvider;
  }

  @Override
  public final Observable<String> getMaybe() {
    return new io.reactivex.internal.operators.observable.a0_2<>(
      userInfoRepository.getUserInfo(),
      new ActionHandler(
        0,
        this
      )
    );
  }
}
