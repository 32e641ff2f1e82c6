package navigation;

import android.content.Context;
import android.content.Intent;

import app.navigation.intents.NavigationIntentFactory;
import app.navigation.intents.NavigationIntentProvider;

import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;

/**
 * The name the screens and the application component give the navigation intent provider; every
 * intent is built by NavigationIntentFactory.
 */
public class DeepLinkRouter implements NavigationIntentProvider {
    private final NavigationIntentProvider intents = new NavigationIntentFactory();

    @Override
    public Intent createCustomTabIntent(Context context, String str) {
        return intents.createCustomTabIntent(context, str);
    }

    @Override
    public Intent createJourneyDetailsIntent(Context context, JourneyDetailsItem journeyDetailsItem, MapProviders mapProviders) {
        return intents.createJourneyDetailsIntent(context, journeyDetailsItem, mapProviders);
    }

    @Override
    public Intent createMapNavigationIntent(Context context, double latitude, double longitude) {
        return intents.createMapNavigationIntent(context, latitude, longitude);
    }

    @Override
    public Intent createPrivacyPolicyIntent(Context context) {
        return intents.createPrivacyPolicyIntent(context);
    }

    @Override
    public Intent createRealNameRegistrationIntent(Context context) {
        return intents.createRealNameRegistrationIntent(context);
    }
}
