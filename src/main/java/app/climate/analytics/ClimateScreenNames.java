/*
 * Sets a fixed screen name on an analytics event, chosen by the climate type, before the caller
 * sends the event.
 */
package app.climate.analytics;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

import errors.IllegalStateError;

public final class ClimateScreenNames {

    public static void applyScreenName(Event event, ClimateType type) {
        String screenName;
		switch (type) {
            case FOH_CLIMATE:
                screenName = "climate-foh";
                break;
            case RES_CLIMATE:
                screenName = "climate-engine";
                break;
            case ECC_CLIMATE:
                screenName = "climate-ev";
                break;
			// Any other ClimateType throws IllegalStateError and leaves the event's screen name
			// unchanged. A null type fails earlier, with a NullPointerException from the switch.
			default:
				throw new IllegalStateError();
        }
        event.setScreenName(screenName);
    }
}
