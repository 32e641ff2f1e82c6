/*
 * Declares the feature-toggle operations. Nearly all of them take a ToggleScope and return an
 * io.reactivex single.f_2. The exceptions are readSwitchStatus and readGarleTia, which return
 * single.o, and loadToggles and loadAllToggles, which take no scope. setToggle also takes a
 * FeatureToggle. FeatureToggleFunction calls fetchDeleteAccountToggle and fetchOnboardingConfig
 * under these names on ToggleRepository.service.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleScope;

public interface FeatureToggleApi {

	/**
	 * FeatureToggleFunction in mode 0 pairs this call's result with a mapper built for
	 * FeatureToggle.DELETE_ACCOUNT.
	 */
	public abstract io.reactivex.internal.operators.single.f_2 fetchDeleteAccountToggle(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 disableRemoteStart(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 fetchCacDepartureToggle(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 fetchRemoveVehicleToggle(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 fetchOnboardingConfig(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 fetchProactiveCommunication(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 fetchHandleStaleDataToggle(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 fetchAqiToggle(final ToggleScope scope);

	/**
	 * One of only two methods here whose result type is single.o rather than single.f_2;
	 * readGarleTia is the other.
	 */
	public abstract io.reactivex.internal.operators.single.o readSwitchStatus(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 fetchFirmwareRemoteVersions(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 fetchGuardianAlarmsType(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 fetchIceDeparturesToggle(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.o readGarleTia(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 enableEcoMode(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 fetchAddVehicleToggle(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 fetchWauaToggle(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 fetchOnboardingToggle(final ToggleScope scope);

	/**
	 * Takes no scope, unlike the per-toggle calls; loadAllToggles below has the same shape.
	 */
	public abstract io.reactivex.internal.operators.single.f_2 loadToggles();

	public abstract io.reactivex.internal.operators.single.f_2 fetchCac(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 loadAllToggles();

	public abstract io.reactivex.internal.operators.single.f_2 fetchFohToggle(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 updateToggle(final ToggleScope toggleScope);

	public abstract io.reactivex.internal.operators.single.f_2 fetchSendToCar(final ToggleScope scope);

	/**
	 * The only method here that takes a FeatureToggle; its parameter name factory does not reflect
	 * that type.
	 */
	public abstract io.reactivex.internal.operators.single.f_2 setToggle(final FeatureToggle factory, final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 fetchConnectedAccountsToggle(final ToggleScope scope);

}
