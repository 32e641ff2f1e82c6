package app.toggle;

import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleScope;

/**
 * Most writes come in enable/disable pairs that take a ToggleScope. Keep both halves of a pair in
 * step when changing one.
 */
public interface FeatureToggleApi {

	public abstract io.reactivex.internal.operators.single.f_2 enableRemoteStart(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 disableRemoteStart(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 enableClimate(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 disableClimate(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 enableDoorLock(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 disableDoorLock(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 enableAlarm(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 disableAlarm(final ToggleScope scope);

	/**
	 * The read methods return a different type from the write methods. A read cannot stand in for
	 * a write.
	 */
	public abstract io.reactivex.internal.operators.single.o readSwitchStatus(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 enableSendToCar(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 disableSendToCar(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 enableGarleTia(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.o readGarleTia(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 enableEcoMode(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 disableEcoMode(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 enableNotifications(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 disableNotifications(final ToggleScope scope);

	/**
	 * loadToggles and loadAllToggles are the only methods that take no scope.
	 */
	public abstract io.reactivex.internal.operators.single.f_2 loadToggles();

	public abstract io.reactivex.internal.operators.single.f_2 enableGuardian(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 loadAllToggles();

	public abstract io.reactivex.internal.operators.single.f_2 disableGuardian(final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 updateToggle(final ToggleScope toggleScope);

	public abstract io.reactivex.internal.operators.single.f_2 refreshToggle(final ToggleScope scope);

	/**
	 * This is the only method that takes the toggle as an argument. The others fix the toggle by
	 * their method name.
	 */
	public abstract io.reactivex.internal.operators.single.f_2 setToggle(final FeatureToggle factory, final ToggleScope scope);

	public abstract io.reactivex.internal.operators.single.f_2 enableRemoteFunction(final ToggleScope scope);

}
