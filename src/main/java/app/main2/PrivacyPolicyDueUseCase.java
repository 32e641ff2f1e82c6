/*
 * Yields a Boolean stream from the repository's latestTimeSubject. getMaybe passes that subject as
 * both arguments to RequestsHelper.combineLatest and maps the result with a MappingFunction given
 * this use case, which lets it reach the repository and the scheduler.
 */
package app.main2;

import org.joda.time.Duration;
import org.joda.time.Minutes;

import account.MappingFunction;
import account.requests.RequestsHelper;
import app.di.Injectable;
import app.usecase.UseCase;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

@Injectable
public final class PrivacyPolicyDueUseCase extends UseCase {

  public final PrivacyPolicyRepository privacyPolicyRepository;
  public final Scheduler scheduler;

  public PrivacyPolicyDueUseCase(final PrivacyPolicyRepository privacyPolicyRepository,
                                 final Scheduler scheduler) {
    this.privacyPolicyRepository = privacyPolicyRepository;
    this.scheduler = scheduler;
  }

  @Override
  public final Observable<Boolean> getMaybe() {
    return new io.reactivex.internal.operators.observable.a0_2<>(
        RequestsHelper.combineLatest(
            privacyPolicyRepository.latestTimeSubject,
            privacyPolicyRepository.latestTimeSubject
        ),
        new MappingFunction(
            16,
            this
        )
    );
  }

  /**
   * Twelve standard hours expressed as whole minutes: 12 × 60 = 720. It is static, so it is
   * computed once when the class initialises and shared by all instances.
   */
  public static final Minutes cacheDuration = Duration.standardHours(
      12L
  ).toStandardMinutes();
}
