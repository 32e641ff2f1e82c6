package app.recommendation;

import com.prireto.jaguar.api.airquality.HealthRecommendation;

/**
 * Index table for the recommendation rows of the parked-location screen: a recommendation's
 * ordinal gives 1 for UNNECESSARY, 2 for RECOMMENDED, 3 for NECESSARY, 4 for SUITABLE and 0 for
 * any other value, which shows no row.
 */
public final class RecommendationSwitchMaps {
    public static final int[] healthRecommendation;

    static {
        int[] table = new int[HealthRecommendation.values().length];
        table[HealthRecommendation.UNNECESSARY.ordinal()] = 1;
        table[HealthRecommendation.RECOMMENDED.ordinal()] = 2;
        table[HealthRecommendation.NECESSARY.ordinal()] = 3;
        table[HealthRecommendation.SUITABLE.ordinal()] = 4;
        healthRecommendation = table;
    }
}
