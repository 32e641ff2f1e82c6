/*
 * Resolves a portal link for the current user. getMaybeWith takes a PortalLink and passes the user
 * info stream through a ResultMapper that holds both this use case and that link. The mapper can
 * therefore reach the environment repository and the URL builder stored here. Each call builds a
 * separate stream bound to its own link.
 */
package app.main2;

import com.prireto.jaguar.feature.more.PortalLink;

import app.environment.EnvironmentRepository;
import app.mapping.ResultMapper;
import app.more.PortalLinkUrlBuilder;
import app.user.UserInfoRepository;
import app.usecase.UseCase;
import io.reactivex.Observable;

public final class ResolvePortalLinkUseCase extends UseCase {

  public final UserInfoRepository userInfoRepository;
  public final EnvironmentRepository environmentRepository;
  public final PortalLinkUrlBuilder portalLinkResolver;

  public ResolvePortalLinkUseCase(final UserInfoRepository userInfoRepository,
                                  final EnvironmentRepository environmentRepository,
                                  final PortalLinkUrlBuilder portalLinkResolver) {
    this.userInfoRepository = userInfoRepository;
    this.environmentRepository = environmentRepository;
    this.portalLinkResolver = portalLinkResolver;
  }

  @Override
  public final Observable getMaybeWith(final Object value) {
    // A non-PortalLink argument fails here with a ClassCastException.
    final PortalLink params = (PortalLink) value;
    final Observable observable = userInfoRepository.getUserInfo()
      .s(
        new ResultMapper(
          13,
          this,
          params
        )
      );
    return observable;
  }
}
