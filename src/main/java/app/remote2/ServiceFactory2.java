/*
 * Builds a fresh object on each get call by reading one value from each of the seven held sources
 * at that moment. Nothing is cached in this class. A source whose value has the wrong type fails
 * with ClassCastException on get, not when the factory is constructed.
 */
package app.remote2;

import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.auth.AuthSession;
import app.main2.FalseValueUseCase;
import app.main2.GuardianAlertReceivedSource;
import app.main2.GuardianAlertTriggeredSource;
import app.navigation.intents.ScreenNavigator;
import app.nortatia.presenter.NortaTiaPresenter;
import app.ui.LifecycleTracker;
import app.vehicle2.VehicleTypeProvider;
import feature.subscriptions.list.FeatureToggleServicesSource;

/**
 * kind 0 builds a RemoteServiceController; every other value builds a NortaTiaPresenter. The seven
 * held sources are passed in order, so their slots must match the constructor being called.
 */
public final class ServiceFactory2 implements bg.b_2 {
    /**
     * Chosen once in the constructor, which takes it as its last parameter after the seven
     * sources.
     */
    public final int kind;
    public final cg.a_2 first;
    public final cg.a_2 second;
    public final cg.a_2 third;
	public final cg.a_2 fourth;
	public final cg.a_2 fifth;
	public final cg.a_2 sixth;
	public final cg.a_2 seventh;

    public ServiceFactory2(cg.a_2 first, cg.a_2 second, cg.a_2 third, cg.a_2 fourth, cg.a_2 fifth,
										   cg.a_2 sixth, cg.a_2 seventh, int binderObject) {
		this.kind = binderObject;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
		this.seventh = seventh;
    }

    @Override
    public final Object get() {

		switch (this.kind) {
			case 0: {
				// The sixth and seventh slots both hold io.reactivex.n_2. Swapping those two
				// sources would still cast and run, just with the values passed in the other
				// order.
				RemoteServiceController remoteRepositoryImpl = new RemoteServiceController(
					(RemoteCommandCoordinator)first.get(),
					(LocalNotificationService)second.get(),
					(AuthSession)third.get(),
					(ScreenNavigator)fourth.get(),
					(LifecycleTracker)fifth.get(),
					(io.reactivex.n_2)sixth.get(),
					(io.reactivex.n_2)seventh.get());

				return remoteRepositoryImpl;
			}
			default: {
				// Here the first slot must yield a VehicleRepository and the seventh a
				// VehicleTypeProvider. The io.reactivex.n_2 value comes from the sixth slot.
				NortaTiaPresenter nortaTiaPresenter = new NortaTiaPresenter(
					(VehicleRepository)first.get(),
					(FeatureToggleServicesSource)second.get(),
					(GuardianAlertTriggeredSource)third.get(),
					(GuardianAlertReceivedSource)fourth.get(),
					(FalseValueUseCase)fifth.get(),
					(io.reactivex.n_2)sixth.get(),
					(VehicleTypeProvider)seventh.get());

				return nortaTiaPresenter;
			}
		}
    }
}
