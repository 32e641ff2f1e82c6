/*
 * Contract for producing the Intents that leave a screen: a browser tab for a URL, map navigation
 * to a coordinate, journey details, and the privacy policy and real-name registration screens.
 */
package app.navigation.intents;

import android.content.Context;
import android.content.Intent;

import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;

public interface NavigationIntentProvider {
    Intent createCustomTabIntent(Context context, String str);

    Intent createJourneyDetailsIntent(Context context, JourneyDetailsItem journeyDetailsItem, MapProviders mapProviders);

    Intent createMapNavigationIntent(Context context, double latitude, double longitude);

    Intent createPrivacyPolicyIntent(Context context);

    Intent createRealNameRegistrationIntent(Context context);
}
