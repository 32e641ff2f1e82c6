/*
 * Resolves a portal link for a market named by the caller rather than one read from user info.
 * getMaybeWith casts its argument to PortalLinkWithMarket and wraps the environment's
 * portalUrlSubject with a ResponseMapper holding this use case and that argument.
 * PrivacyPolicyGateUseCase calls it with the China ISO code, and ServiceProvider index 0
 * constructs it.
 */
package app.main2;

import app.environment.EnvironmentRepository;
import app.more.PortalLinkUrlBuilder;
import app.more.PortalLinkWithMarket;
import app.remote2.ResponseMapper;
import app.usecase.UseCase;
import io.reactivex.Observable;

public final class ResolvePortalLinkWithCustomMarketUseCase extends UseCase {

  public final EnvironmentRepository environmentRepository;
  public final PortalLinkUrlBuilder portalLinkResolver;

  public ResolvePortalLinkWithCustomMarketUseCase(final EnvironmentRepository environmentRepository,
                                                  final PortalLinkUrlBuilder
                                                    portalLinkResolver) {
    this.environmentRepository = environmentRepository;
    this.portalLinkResolver = portalLinkResolver;
  }

  @Override
  public final Observable getMaybeWith(final Object value) {
    final PortalLinkWithMarket params = (PortalLinkWithMarket) value;
    return new io.reactivex.internal.operators.observable.q0_2<>(
        environmentRepository.portalUrlSubject,
        new ResponseMapper(
            6,
            this,
            params
        )
    );
  }
}
