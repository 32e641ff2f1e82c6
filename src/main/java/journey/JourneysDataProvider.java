/*
 * Returns a new JourneyDateUtils on every get() call; the shared provider instance lives in the
 * nested Holder and is created the first time Holder is used.
 */
package journey;

import com.prireto.jaguar.feature.main.journeys.data.JourneyDateUtils;

public final class JourneysDataProvider implements bg.b_2 {
    public static final class Holder {
        public static final JourneysDataProvider instance = new JourneysDataProvider();
    }

    @Override
    public final Object get() {
        return new JourneyDateUtils();
    }
}
