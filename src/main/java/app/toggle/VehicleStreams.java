package app.toggle;

/**
 * One stream per vehicle event kind. The declared return types are specific classes, and they
 * differ between methods. Every implementation must return exactly these types, so changing one
 * signature affects every implementer and caller.
 */
public interface VehicleStreams {

	public abstract io.reactivex.internal.operators.observable.h0_2 alarmEvents();

	/**
	 * This and the other subjects-package methods use a different return type from the
	 * operator-based streams. Callers cannot treat all streams as one type without converting.
	 */
	public abstract io.reactivex.subjects.a_2 batteryEvents();

	public abstract io.reactivex.internal.operators.observable.m_2 guardianEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 windowEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 lockEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 engineEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 locationEvents();

	public abstract io.reactivex.internal.operators.observable.m_2 wifiEvents();

	public abstract io.reactivex.subjects.a_2 chargeEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 journeyEvents();

	public abstract io.reactivex.subjects.a_2 climateEvents();

	public abstract io.reactivex.subjects.a_2 fuelEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 serviceEvents();

	public abstract io.reactivex.internal.operators.observable.m_2 departureEvents();

	public abstract io.reactivex.subjects.a_2 lightEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 mileageEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 oilEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 brakeEvents();

	public abstract io.reactivex.internal.operators.observable.m_2 belrevanEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 washerEvents();

	public abstract io.reactivex.internal.operators.observable.m_2 rangeEvents();

	public abstract io.reactivex.internal.operators.observable.m_2 speedEvents();

	public abstract io.reactivex.internal.operators.observable.m_2 seatEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 coolantEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 sunroofEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 bootEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 bonnetEvents();

	public abstract io.reactivex.internal.operators.observable.m_2 steeringEvents();

	public abstract io.reactivex.internal.operators.observable.m_2 mirrorEvents();

	public abstract io.reactivex.subjects.a_2 tyreEvents();

	public abstract io.reactivex.internal.operators.observable.m_2 hornEvents();

	public abstract io.reactivex.subjects.a_2 doorEvents();

	/**
	 * The auth feature toggle, emitted at once and again on every change.
	 */
	public abstract io.reactivex.i<Boolean> observeToggles();

	/**
	 * Whether adding and removing vehicles (ADTS) is on; the value is never null.
	 */
	public abstract io.reactivex.subjects.BehaviorSubject<Boolean> getAdtsFeatureSubject();

	/**
	 * The secure (service) mode feature toggle, emitted at once and again on every change.
	 */
	public abstract io.reactivex.internal.operators.observable.m_2 observeSecureModeEnabled();

	/**
	 * The password complexity feature toggle, emitted at once and again on every change.
	 */
	public abstract io.reactivex.internal.operators.observable.h0_2 observePasswordComplexity();

}
