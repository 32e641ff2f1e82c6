/*
 * Runs deferred storage work when a Single built on it is subscribed: the constructor stores a
 * kind and two captured objects, and call casts them per kind. Kind 0 saves an OAuthToken through
 * TokenRepository.storageService and returns that token, as ChainedFunction kind 0 relies on;
 * every other kind writes the onboarding map matching an update's type to secureStorage and
 * returns Unit.
 */
package app.auth.tokens;

import com.prireto.cloudfeedback.data.models.OAuthToken;
import com.prireto.jaguar.api.onboarding.OnboardingStateUpdate;

import e1.NoWhenBranchMatchedException;

import kotlin.Pair;
import kotlin.Unit;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.Callable;

import rg.Intrinsics;

import peltevo.onboarding.OnboardingStateRepository;

// Deferred work run on subscription, selected by kind.
public final class DeferredAction implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                TokenRepository tokenRepository = (TokenRepository) this.first;
                OAuthToken oAuthToken = (OAuthToken) this.second;
                Intrinsics.e(tokenRepository, "this$0");
                Intrinsics.e(oAuthToken, "$it");
                // The save completes before the token is returned, so anything downstream sees
                // only tokens already stored.
                tokenRepository.storageService.saveToken(oAuthToken);
                return oAuthToken;
            default:
                OnboardingStateUpdate onboardingStateUpdate = (OnboardingStateUpdate) this.first;
                OnboardingStateRepository onboardingStateRepository = (OnboardingStateRepository) this.second;
                Type type = OnboardingStateRepository.mapTypeToken;
                Intrinsics.e(onboardingStateUpdate, "$update");
                Intrinsics.e(onboardingStateRepository, "this$0");
                Pair mapWithKey;
                // NEW_FEATURE writes the new-features map under ".new_feature_onboarding" and
                // FEATURE_GUIDE writes the feature-guides map under ".feature_guides"; any other
                // type throws NoWhenBranchMatchedException before anything is written.
                switch (onboardingStateUpdate.getType()) {
                    case NEW_FEATURE: {
                        Map newFeaturesMap = onboardingStateRepository.getNewFeaturesMap();
                        mapWithKey = new Pair<>(newFeaturesMap, ".new_feature_onboarding");
                        break;
                    }
                    case FEATURE_GUIDE: {
                        Map featureGuidesMap = onboardingStateRepository.getFeatureGuidesMap();
                        mapWithKey = new Pair<>(featureGuidesMap, ".feature_guides");
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Object obj = mapWithKey.getFirst();
                Object obj2 = mapWithKey.getSecond();
                onboardingStateRepository.secureStorage.write((Map) obj, (String) obj2);
                // Unit is returned because a Callable must produce a value and a stream cannot
                // carry null.
                return Unit.INSTANCE;
        }
    }
}
