/*
 * Provides an application connectivity stream. Each value from the ConnectivityMonitor's
 * connectivity observable goes into a K stage with a SwitchMapper given this instance. The result
 * is then wrapped in a b1_2 operator and finished with p().
 */
package app.main2;

import app.di.Injectable;
import app.onboarding4.SwitchMapper;
import app.remote.vehicle.RemoteScreenRepository;
import app.ui.ConnectivityMonitor;
import app.ui.LifecycleTracker;

import com.prireto.jaguar.api.registration.BaiduPushRepository;

@Injectable
public final class ConnectivityStatusUseCase {
    /**
     * None of these fields is read directly in this class; observeConnectivity hands this whole
     * instance to the SwitchMapper stage.
     */
    public final io.reactivex.n_2 ioScheduler;
    public final ConnectivityMonitor connectivityRepository;
    public final RemoteScreenRepository networkMonitor;
    public final BaiduPushRepository registrationRepository;
    public final LifecycleTracker regionUseCase;

    public ConnectivityStatusUseCase(ConnectivityMonitor connectivityRepository, RemoteScreenRepository networkMonitor,
            BaiduPushRepository registrationRepository, LifecycleTracker regionUseCase, io.reactivex.n_2 ioScheduler) {
        this.connectivityRepository = connectivityRepository;
        this.networkMonitor = networkMonitor;
        this.registrationRepository = registrationRepository;
        this.regionUseCase = regionUseCase;
        this.ioScheduler = ioScheduler;
    }

    /**
     * Each call builds a new chain, and no stream is stored here.
     */
    public final io.reactivex.internal.operators.observable.m_2 observeConnectivity() {
        io.reactivex.i connectivity = this.connectivityRepository.getConnectivityObservable().K(new SwitchMapper(10, this));

        return new io.reactivex.internal.operators.observable.b1_2<>(connectivity).p();
    }
}
