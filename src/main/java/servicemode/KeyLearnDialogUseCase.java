/*
 * Returns, for the given params, a q0_2 built from ServiceModeAvailabilityUseCase.observe and a
 * DispatchFunction that holds the caller's DialogContentsProvider.
 */
package servicemode;

import functions.DispatchFunction;

import io.reactivex.internal.operators.observable.q0_2;

import servicemode2.ServiceModeAvailabilityUseCase;


/**
 * Maps the service mode availability to the dialog contents supplied by a
 * {@link DialogContentsProvider}.
 */
public final class KeyLearnDialogUseCase extends app.loader.LoaderManager {
	
	public final ServiceModeAvailabilityUseCase serviceModeAvailabilityUseCase;
	
	public KeyLearnDialogUseCase(ServiceModeAvailabilityUseCase serviceModeAvailabilityUseCase) {
		this.serviceModeAvailabilityUseCase = serviceModeAvailabilityUseCase;
	}
	
	@SuppressWarnings("all")
	@Override
	public final io.reactivex.i getForParams(Object params) {
		// params must be a DialogContentsProvider or null; any other type makes this cast throw
		// ClassCastException.
		DialogContentsProvider contentsProvider = (DialogContentsProvider) params;
		io.reactivex.i availability = serviceModeAvailabilityUseCase.observe();
		DispatchFunction contentsMapper = new DispatchFunction(25, contentsProvider);
		return new q0_2<>(availability, contentsMapper);
	}
	
	
	/**
	 * Implemented by ServiceModeContentsProvider and TransportModeContentsProvider, which both
	 * return string resource ids.
	 */
	public interface DialogContentsProvider {
		int[] contentsFor(boolean isServiceAvailable, boolean isCvpDevice);
	}
}
