/*
 * Turns each ClimateEvent into an analytics Event and forwards it to the AnalyticsTracker. Start
 * and select events also get a screen name from their climate type and carry that type's value as
 * a string field. Start events add the target temperature only when one is present. The three
 * marker events map straight to their Event constants, and any other subtype throws.
 */
package app.climate.analytics;

import checks.Checks;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;

import errors.IllegalStateError;

import analytics.AnalyticsTracker;

public final class ClimateAnalyticsTracker implements ClimateTracker {

    public final AnalyticsTracker track;
    public final ClimateScreenNames screenNames;

    public ClimateAnalyticsTracker(AnalyticsTracker analyticsTracker) {
        this.track = analyticsTracker;
        screenNames = new ClimateScreenNames();
    }

    @Override
    public final void track(ClimateEvent event) {
        Checks.checkNotNullParameter(event, "event");
        final AnalyticsTracker track = this.track;
        final ClimateScreenNames screenNames = this.screenNames;

		Event analyticsEvent;
		if (event instanceof ClimateEvent.StartClimateEvent) {
			analyticsEvent = Event.START_CLIMATE;
			// applyScreenName throws IllegalStateError for a climate type other than the three it
			// handles, before any value is added to the event.
			screenNames.applyScreenName(analyticsEvent, ((ClimateEvent.StartClimateEvent) event).climateType);
			analyticsEvent.addStringValue(AnalyticsValueKey.CLIMATE_TYPE, ((ClimateEvent.StartClimateEvent) event).climateType.getValue());
			String str = ((ClimateEvent.StartClimateEvent) event).targetTemp;
			// A null targetTemp leaves TARGET_TEMP out of the event instead of adding an empty
			// value.
			if (str != null) {
				analyticsEvent.addStringValue(AnalyticsValueKey.TARGET_TEMP, str);
			}
		} else if (event instanceof ClimateEvent.SelectClimateEvent) {
			analyticsEvent = Event.SELECT_CLIMATE;
			screenNames.applyScreenName(analyticsEvent, ((ClimateEvent.SelectClimateEvent) event).climateType);
			analyticsEvent.addStringValue(AnalyticsValueKey.CLIMATE_TYPE, ((ClimateEvent.SelectClimateEvent) event).climateType.getValue());
		} else if (Checks.areEqual(event, ClimateEvent.SelectClimatePanelEvent.INSTANCE)) {
			analyticsEvent = Event.SELECT_CLIMATE_PANEL;
		} else if (Checks.areEqual(event, ClimateEvent.TargetTempUpEvent.INSTANCE)) {
			analyticsEvent = Event.TARGET_TEMP_UP;
		} else if (Checks.areEqual(event, ClimateEvent.TargetTempDownEvent.INSTANCE)) {
			analyticsEvent = Event.TARGET_TEMP_DOWN;
		} else {
			throw new IllegalStateError();
		}
        track.track(analyticsEvent);
    }
}
