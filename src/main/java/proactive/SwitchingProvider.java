package proactive;

import app.biometrics3.PinRepository;

import app.cac.CacStatusCount;

import app.ixdator.IxdaTorDurationUseCase;

import app.main2.PinSource;

import cac.state.ServiceSubscriptionStream;

import com.prireto.jaguar.api.remote.cac.CacViewModel;

import routing.RouteResolver;

/**
 * Builds a new object on each get call. type picks the class, and provider must supply the
 * matching argument type. Any type outside 0 to 2 builds a IxdaTorDurationUseCase.
 */
public final class SwitchingProvider implements bg.b_2 {
	
	public final cg.a_2 provider;
	public final int type;

	public SwitchingProvider(cg.a_2 provider, int type) {
	    this.type = type;
	    this.provider = provider;
	}

	@Override
	public final Object get() {
		switch (type) {
			case 0:
				return new ProactiveMessagePresenter((RouteResolver) provider.get());
			case 1:
				return new PinSource((PinRepository) provider.get());
			case 2:
				return new ServiceSubscriptionStream((CacViewModel) provider.get());
			default:
				return new IxdaTorDurationUseCase((CacStatusCount) provider.get());
		}
	}
}
