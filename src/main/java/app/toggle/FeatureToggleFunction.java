/*
 * Turns a ToggleScope into a toggle fetch on the held ToggleRepository, with mode choosing the
 * toggle. Mode 0 fetches the delete-account toggle, and every other mode, negatives included,
 * fetches the onboarding config.
 */
package app.toggle;

import app.repository.ResponseMapper;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;
import io.reactivex.functions.Function;

public final class FeatureToggleFunction implements Function {

	public final int mode;

	public final ToggleRepository toggleApi;

	public FeatureToggleFunction(final ToggleRepository toggleApi, int mode) {
		this.mode = mode;
		this.toggleApi = toggleApi;
	}

	@Override
	public final java.lang.Object apply(final java.lang.Object obj) {
		// The incoming value must be a ToggleScope; anything else fails the cast with
		// ClassCastException.
		switch (this.mode) {
		case 0:
			ToggleRepository repository = this.toggleApi;
			final ToggleScope scope = (ToggleScope) obj;
			final io.reactivex.internal.operators.single.f_2 pauseDriverService = repository.service.fetchDeleteAccountToggle(scope);
			final ResponseMapper createFetchTask = repository.createFetchTask(FeatureToggle.DELETE_ACCOUNT, scope);
			// The fetch result and the DELETE_ACCOUNT mapper go into an s_2, which is then wrapped
			// in an h_2 together with a mode-1 ToggleSettingConsumer over repository.converter.
			final io.reactivex.internal.operators.single.s_2 mapped = new io.reactivex.internal.operators.single.s_2<>(pauseDriverService, createFetchTask);
			final ToggleView view = repository.converter;
			return new io.reactivex.internal.operators.single.h_2<>(mapped, new ToggleSettingConsumer(view, 1));
		default:
			repository = this.toggleApi;
			final ToggleScope scope2 = (ToggleScope) obj;
			final io.reactivex.internal.operators.single.f_2 pauseDriverService2 = repository.service.fetchOnboardingConfig(scope2);
			// This branch has no h_2 step; it uses a mode-0 ToggleRecoveryMapper in place of
			// createFetchTask.
			final ToggleRecoveryMapper createFetchTask2 = new ToggleRecoveryMapper(repository, scope2, 0);
			return new io.reactivex.internal.operators.single.s_2<>(pauseDriverService2, createFetchTask2);
		}
	}

}
