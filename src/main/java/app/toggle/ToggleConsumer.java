/*
 * Sends each received value to one ToggleView setter chosen by mode. Modes 0 (secure mode) and 1
 * (biometrics) take SwitchVersionToggleParameters, mode 2 (journey logging) takes a Boolean, and
 * any other mode goes to password complexity with a Boolean.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import io.reactivex.functions.Consumer;

public final class ToggleConsumer implements Consumer {

	public final int mode;

	public final ToggleView target;

	public ToggleConsumer(final ToggleView target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void accept(final java.lang.Object obj) {
		switch (this.mode) {
		case 0:
			this.target.updateSecureMode((SwitchVersionToggleParameters) obj);
			return;
		case 1:
			this.target.updateBiometrics((SwitchVersionToggleParameters) obj);
			return;
		case 2:
			this.target.setJourneyLoggingEnabled((Boolean) obj);
			return;
		default:
			this.target.setPasswordComplexityEnabled((Boolean) obj);
		}
	}

}
