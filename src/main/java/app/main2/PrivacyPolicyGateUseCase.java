/*
 * Decides which LinkState a privacy-policy gate gets. getObservable reads a stored acceptance flag
 * from the repository's preferences. When the flag is true, the answer is the Invalid state at
 * once. Otherwise the privacy and terms portal links are resolved through
 * ResolvePortalLinkWithCustomMarketUseCase and merged by an RxFunctionAdapter. The repository is
 * used here only for that preference read.
 */
package app.main2;

import com.prireto.jaguar.api.ecom.Market;
import com.prireto.jaguar.feature.more.PortalLink;

import java.util.Objects;

import app.more.PortalLinkWithMarket;
import app.onboarding.LinkState;
import app.remote2.RxFunctionAdapter;
import app.usecase.UseCase;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class PrivacyPolicyGateUseCase extends UseCase {

  public final PrivacyPolicyRepository privacyPolicyRepository;
  public final ResolvePortalLinkWithCustomMarketUseCase resolvePortalLinkWithCustomMarketUseCase;

  public PrivacyPolicyGateUseCase(final PrivacyPolicyRepository privacyPolicyRepository,
                                  final ResolvePortalLinkWithCustomMarketUseCase resolvePortalLinkWithCustomMarketUseCase) {
    this.privacyPolicyRepository = privacyPolicyRepository;
    this.resolvePortalLinkWithCustomMarketUseCase = resolvePortalLinkWithCustomMarketUseCase;
  }

  @Override
  public final Single<LinkState> getObservable() {
    Single<LinkState> result;
    // Objects.equals against Boolean.TRUE treats an unset (null) flag the same as false, so the
    // check never throws on unboxing.
    if (Objects.equals(privacyPolicyRepository.preferences.read(Boolean.class, ".privacy_policy_initial_popup_accepted"), Boolean.TRUE)) {
      result = io.reactivex.o.g(LinkState.Invalid.INSTANCE);
    } else {
      // Until the policy is accepted, privacy and terms links are resolved for the Chinese market.
      Observable privacyLink = resolvePortalLinkWithCustomMarketUseCase.getMaybeWith(
        new PortalLinkWithMarket(PortalLink.PRIVACY, Market.CHINA.getIsoCode())
      );
      Observable termsLink = resolvePortalLinkWithCustomMarketUseCase.getMaybeWith(new PortalLinkWithMarket(
          PortalLink.TERMS_AND_CONDITIONS,
          Market.CHINA.getIsoCode()
      ));
      // Privacy goes in as the first source and terms as the second; what the chained .r() returns
      // is stored as the Single<LinkState>.
      result = io.reactivex.i.f(
          privacyLink,
          termsLink,
          new RxFunctionAdapter(12)
      ).r();
    }
    return result;
  }
}
