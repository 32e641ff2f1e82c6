/*
 * Turns raw feature name strings into FeatureIdentifier values, in input order and one per string,
 * duplicates included. A name ServiceName.from recognises becomes a service id. Otherwise it is
 * looked up among NonServiceFeature constants by raw value, and anything still unmatched keeps its
 * original text as an unknown id.
 */
package peltevo.onboarding;

import com.google.gson.Gson;
import com.prireto.jaguar.api.onboarding.NonServiceFeature;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rg.i;

@cg.b_2
public final class ServiceFeatureMapper {
    public final Gson gson;
    public final AnalyticsTracker analytics;

    public ServiceFeatureMapper(Gson gson, AnalyticsTracker analytics) {
        i.e(gson, "gson");
        i.e(analytics, "analytics");

        this.gson = gson;
        this.analytics = analytics;
    }

    // Maps raw names to service, non-service or unknown feature identifiers.
    public static ArrayList<FeatureIdentifier> toFeatures(List<String> list) {
        int size =
                fg.n_2.y(list, 10);
        ArrayList destination = new ArrayList(size);

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String value = (String)iterator.next();
            ServiceName subscriptionFeature = ServiceName.from(value);

            FeatureIdentifier identifier;
            // Service names win: a string that ServiceName.from accepts is never checked against
            // the non-service constants, even if one shares its raw value.
            if (subscriptionFeature == ServiceName.UNKNOWN) {
                NonServiceFeature.Companion.getClass();
                i.e(value, "rawValue");
                NonServiceFeature[] values = NonServiceFeature.values();
                int length = values.length;

                NonServiceFeature mostSpecificFeature = null;
                // Scans values() in array order and stops at the first constant whose raw value
                // equals the string.
                for (int index = 0; index < length; index++) {
                    NonServiceFeature nonServiceFeature = values[index];
                    if (i.a(nonServiceFeature.getRawValue(), value)) {
                        mostSpecificFeature = nonServiceFeature;
                        break;
                    }
                }

                if (mostSpecificFeature == null) {
                    mostSpecificFeature = NonServiceFeature.UNKNOWN;
                }

                // A string matching no constant, or matching UNKNOWN's own raw value, becomes
                // UnknownFeatureId; for example, an unrecognised "xyz" yields
                // Unknown(rawValue=xyz).
                if (mostSpecificFeature != NonServiceFeature.UNKNOWN)
                    identifier = new FeatureIdentifier.NonServiceFeatureId(mostSpecificFeature);
                else
                    identifier = new FeatureIdentifier.UnknownFeatureId(value);
            } else {
                i.d(subscriptionFeature, "serviceName");
                identifier = new FeatureIdentifier.ServiceFeatureId(subscriptionFeature);
            }

            destination.add(identifier);
        }

        return destination;
    }
}
