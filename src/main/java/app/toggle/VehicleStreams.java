package app.toggle;

/**
 * One stream per vehicle event kind. The declared return types are specific classes, and they
 * differ between methods. Every implementation must return exactly these types, so changing one
 * signature affects every implementer and caller.
 */
public interface VehicleStreams {

	public abstract io.reactivex.internal.operators.observable.h0_2 observeDeleteAccount();


	public abstract io.reactivex.internal.operators.observable.m_2 guardianEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 observeHandleStaleData();

	public abstract io.reactivex.internal.operators.observable.h0_2 observeRestartCharging();

	public abstract io.reactivex.internal.operators.observable.h0_2 observeAdtsAddVehicle();

	public abstract io.reactivex.internal.operators.observable.h0_2 observeFoh();

	public abstract io.reactivex.internal.operators.observable.m_2 observeAuthEnabled();

	public abstract io.reactivex.subjects.BehaviorSubject getSwitchVersion();

	public abstract io.reactivex.internal.operators.observable.h0_2 journeyEvents();

	public abstract io.reactivex.subjects.a_2 climateEvents();

	public abstract io.reactivex.internal.operators.observable.m_2 fuelEvents();

	public abstract io.reactivex.internal.operators.observable.h0_2 observeAqi();

	public abstract io.reactivex.internal.operators.observable.m_2 observeFeedbackEnabled();

	public abstract io.reactivex.subjects.BehaviorSubject getRemoveVehicle();

	public abstract io.reactivex.internal.operators.observable.h0_2 observeIceDepartures();

	public abstract io.reactivex.internal.operators.observable.h0_2 observeWaua();

	public abstract io.reactivex.internal.operators.observable.h0_2 observeWebSocket();

	public abstract io.reactivex.internal.operators.observable.m_2 observeFirmwareVersions();

	public abstract io.reactivex.internal.operators.observable.h0_2 observeCacParameters();

	public abstract io.reactivex.internal.operators.observable.m_2 observeBiometricsEnabled();

	public abstract io.reactivex.internal.operators.observable.m_2 observeSchedulesEnabled();

	public abstract io.reactivex.internal.operators.observable.m_2 observeJourneyLoggingEnabled();

	public abstract io.reactivex.internal.operators.observable.h0_2 observeOnboarding();

	public abstract io.reactivex.internal.operators.observable.h0_2 observeAdtsPersonalisation();

	public abstract io.reactivex.internal.operators.observable.h0_2 observeProactiveMessage();

	public abstract io.reactivex.internal.operators.observable.h0_2 observeCacDeparture();

	public abstract io.reactivex.internal.operators.observable.m_2 observeChargeRateRule();

	public abstract io.reactivex.internal.operators.observable.m_2 observeSocketConnectivitySettings();

	public abstract io.reactivex.subjects.BehaviorSubject getGuardianAlarm();

	public abstract io.reactivex.internal.operators.observable.m_2 observeEccEnabled();

	public abstract io.reactivex.subjects.BehaviorSubject getPelteVoUserSettingsEnabled();

	/**
	 * The CAC feature-toggle parameters, emitted at once and again on every change (the CAC use
	 * cases read them under this name).
	 */
	public abstract io.reactivex.internal.operators.observable.h0_2 doorState();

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

	public abstract io.reactivex.subjects.BehaviorSubject getPelteVoEnabled();

	public abstract io.reactivex.subjects.BehaviorSubject getForcedVehicleStatus();

	public abstract io.reactivex.subjects.BehaviorSubject getGuardianAlarmEnabled();

	// The names below are the ones the use cases call; each reads one toggle stream declared above.

	default io.reactivex.internal.operators.observable.h0_2 wakeState() {
		return observeProactiveMessage();
	}

	default io.reactivex.i ownerState() {
		return observeIceDepartures();
	}

	default io.reactivex.internal.operators.observable.h0_2 observeFeatureToggleChanged() {
		return observeCacDeparture();
	}

	default io.reactivex.subjects.a_2 statusSubject() {
		return io.reactivex.subjects.a_2.wrap(getSwitchVersion());
	}

	default io.reactivex.i observeSwitchingFeatureToggleChanged() {
		return observeOnboarding();
	}

	default io.reactivex.internal.operators.observable.h0_2 observeFeatureUpdates() {
		return observeDeleteAccount();
	}

	default io.reactivex.internal.operators.observable.h0_2 observeFohFeatureToggleChanged() {
		return observeFoh();
	}

	/**
	 * The login-without-vehicle (ADTS) flag as it stands when the launcher opens: its min-data clear
	 * would otherwise also run when a later toggle fetch turns the flag on, emptying open home's vehicles.
	 */
	default io.reactivex.subjects.a_2 phoneSubject() {
		return io.reactivex.subjects.a_2.Y(getAdtsFeatureSubject().getValue());
	}

	/** The guardian alarm parameters, which the guardian feature use case combines. */
	default io.reactivex.subjects.a_2 toggleSubject() {
		return io.reactivex.subjects.a_2.wrap(getGuardianAlarm());
	}

	default io.reactivex.internal.operators.observable.h0_2 observeVehicleFeatureToggleChanged() {
		return observeAdtsAddVehicle();
	}

	default io.reactivex.subjects.a_2 lockStatusSubject() {
		return io.reactivex.subjects.a_2.wrap(getRemoveVehicle());
	}

	default io.reactivex.internal.operators.observable.h0_2 onSwitchVersionFeatureToggleChanged() {
		return observeAdtsPersonalisation();
	}

	default io.reactivex.internal.operators.observable.h0_2 sleepState() {
		return observeWaua();
	}

	default io.reactivex.internal.operators.observable.h0_2 serviceUpdates() {
		return observeAqi();
	}

	default io.reactivex.i onWebSocketToggleChanged() {
		return observeWebSocket();
	}

	default io.reactivex.internal.operators.observable.m_2 observeChargeRateToggle() {
		return observeChargeRateRule();
	}

	default io.reactivex.internal.operators.observable.m_2 observeChargeUnitToggle() {
		return observeFirmwareVersions();
	}

}
