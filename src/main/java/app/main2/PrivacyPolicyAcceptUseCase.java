/*
 * Builds a Completable from the privacy policy repository's latest-version source and a repository
 * action. getCompletable first makes acceptSignal from a RepositoryAction bound to the repository.
 * It then nests the latest-version source inside a chain of stages, most of which receive this use
 * case.
 */
package app.main2;

import app.callback.ReactiveCallback;
import app.di.providers3.MappingFunction;
import app.functions.RepositoryAction;
import proactive.SwitchingConsumer;
import app.remote.climate.RemoteActionConsumer;
import app.usecase.UseCase;
import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import io.reactivex.Completable;

public final class PrivacyPolicyAcceptUseCase extends UseCase {
  public final PrivacyPolicyRepository privacyPolicyRepository;

  public PrivacyPolicyAcceptUseCase(final PrivacyPolicyRepository privacyPolicyRepository) {
    this.privacyPolicyRepository = privacyPolicyRepository;
  }

  @Override
  public final Completable getCompletable() {
    // acceptSignal is built before the chain and inserted right after the version-mapping stage,
    // so it sits between MappingFunction and the two consumers.
    final Completable acceptSignal = new io.reactivex.internal.operators.completable.e_2(
      new RepositoryAction(
        1,
        privacyPolicyRepository
      )
    );
    // Innermost first: getLatestVersion, MappingFunction, the acceptSignal stage,
    // SwitchingConsumer, RemoteActionConsumer, JourneyMapper, ReactiveCallback. Every stage but
    // JourneyMapper receives this use case, and moving a stage changes which neighbours it sits
    // between.
    return new io.reactivex.internal.operators.single.k_2<>(
      new io.reactivex.internal.operators.single.s_2<>(
        new io.reactivex.internal.operators.single.h_2<>(
          new io.reactivex.internal.operators.single.h_2<>(
            new io.reactivex.internal.operators.single.d_2<>(
              new io.reactivex.internal.operators.single.p_2<>(
                privacyPolicyRepository.getLatestVersion(),
                new MappingFunction(
                  5,
                  this
                )
              ),
              acceptSignal
            ),
            new SwitchingConsumer(
              9,
              this
            )
          ),
          new RemoteActionConsumer(
            20,
            this
          )
        ),
        new JourneyMapper(
          23
        )
      ),
      new ReactiveCallback(
        19,
        this
      )
    );
  }
}
