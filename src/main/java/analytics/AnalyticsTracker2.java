/*
 * Turns analytics calls on or off with a persisted flag and forwards them to an AnalyticsSink, and
 * also feeds navigator screen views into that sink. The constructor subscribes to the navigator's
 * screen stream through indexed stages and an ActionConsumer with id 0, whose handler reads this
 * object's enabled flag, sink and logger for each screen. Failures on that stream go to an
 * ErrorLogConsumer. The flag is stored under ANALYTICS_ENABLED, and every change updates the
 * field, the sink and storage together.
 */
package analytics;

import app.di2.SecureStorageProvider;
import app.navigation.intents.ScreenNavigator;
import app.remote2.IndexedCallback;
import app.remote2.IndexedFunction;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.logger.EventLogger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.q0_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import storage.SecureStorage;

@cg.b_2
public final class AnalyticsTracker2 implements AnalyticsTracker, app.anr.AnalyticsManager, tracking.Analytics {
	public final SecureStorage preferences;
	public final AnalyticsSink sink;
	/**
	 * Local map of user properties. setProperties merges into it, and trackScreenView writes
	 * screen-name to class pairs into the same map, so getPropertyValue can return either kind of
	 * entry.
	 */
	public final LinkedHashMap properties;
	public final EventLogger logger;
	public final AnnotatedAnalyticsHolder screenClassMapper;
	/**
	 * Read by the screen-view handler and by track and trackConnectivity; the property,
	 * vehicle-property and trackScreenView calls ignore it.
	 */
	public boolean enabled;

	public AnalyticsTracker2(
			final AnalyticsSink sink, final SecureStorage preferences,
			final ScreenNavigator navigator, final EventLogger logger, AnnotatedAnalyticsHolder screenClassMapper
	) {
		super();
		this.sink = sink;
		this.preferences = preferences;
		this.logger = logger;
		this.screenClassMapper = screenClassMapper;
		this.properties = new LinkedHashMap();
		this.enabled = true;
		final AtomicReference<Disposable> disposable = new AtomicReference<>();

		final io.reactivex.internal.operators.observable.m_2 screens = navigator.observeScreens();
		final IndexedFunction keyFunction = new IndexedFunction(0);
		final io.reactivex.internal.functions.a_2.l_2 presetFunction = io.reactivex.internal.functions.a_2.c;
		final io.reactivex.internal.operators.observable.q distinctScreens =
				new io.reactivex.internal.operators.observable.q<>(screens, keyFunction, presetFunction);
		final IndexedCallback callback = new IndexedCallback(0);
		final io.reactivex.internal.functions.a_2.m_2 presetConsumer = io.reactivex.internal.functions.a_2.d;
		final io.reactivex.internal.operators.observable.p_2 observedScreens =
				new io.reactivex.internal.operators.observable.p_2<>(distinctScreens, callback, presetConsumer,
						presetFunction);
		final AnalyticsFunction mapper = new AnalyticsFunction(0);
		final Observable trackingObservable = new q0_2<>(observedScreens, mapper);
		final ActionConsumer consumer = new ActionConsumer(0, this);
		final jl.a_2.a_3 logTree = jl.a_2.a;
		io.reactivex.internal.disposables.c_2.h(disposable,
				trackingObservable.subscribe(consumer, new ErrorLogConsumer(logTree, 0)));
		// A missing stored flag counts as enabled, and setEnabled writes the resolved value back,
		// so the key is stored from the first construction onward. Until this point the flag is
		// true, so screens delivered during subscribe are tracked whatever the stored setting.
		final Boolean enabled = (Boolean) preferences.get(Boolean.class, ("ANALYTICS_ENABLED"));
		this.setEnabled(enabled != null ? enabled.booleanValue() : true);
		sink.setEnabled(this.enabled);
	}

	@Override
	public final void track(final Event event) {
		if (this.enabled) {
			this.sink.track(event);
		}
	}

	@Override
	public final void trackConnectivity(final SecureStorageProvider networkStatus) {
		if (this.enabled) {
			this.sink.trackConnectivity(networkStatus);
		}
	}

	@Override
	public final void setEnabled(boolean value) {
		this.enabled = value;
		sink.setEnabled(value);
		this.preferences.save(Boolean.valueOf(value), ("ANALYTICS_ENABLED"));
	}

	@Override
	public final String getPropertyValue(final String propertyName) {
		return (String) this.properties.get(propertyName);
	}

	@Override
	public final boolean isEnabled() {
		return enabled;
	}

	@Override
	public final void setProperties(final Map<String, String> properties) {
		jl.a_2.a.a("Set user property: %s", properties);
		// A later call overwrites earlier values for the same key; nothing in this class removes
		// entries from the local map.
		this.properties.putAll(properties);
		this.sink.setProperties(properties);
	}

	@Override
	public final void trackScreenView(final String screenName, final String screenClass) {
		// Records the pair locally and nothing more; unlike the id 0 handler, it neither calls the
		// sink nor checks enabled.
		this.properties.put(screenName, screenClass);
	}

	@Override
	public final void setVehicleProperties(final VehicleAnalyticsProperty vehicleAnalyticsProperty) {
		jl.a_2.a.a("Set user property: %s", vehicleAnalyticsProperty);
		this.sink.setVehicleProperties(vehicleAnalyticsProperty);
	}

}
