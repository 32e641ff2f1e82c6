/*
 * Reads the CAC entry of the repository's service subjects and turns each ServiceState into a
 * CacInhibitionStatus through an RxDispatcher stage. CacInhibitedReasonCombiner treats an
 * inhibited value from here as overriding every other check.
 */
package app.cac;

import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.remote.cac.CacInhibitionStatus;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import inject.Injectable;

import io.reactivex.internal.operators.observable.q0_2;

import app.remote2.RxDispatcher;

@Injectable
public final class CacServiceStateUseCase extends usecase.UseCase {
    public final CacViewModel cacRepository;

    public CacServiceStateUseCase(CacViewModel cacRepository) {
        super();
        rg.i.e(cacRepository, "cacRepository");
        this.cacRepository = cacRepository;
    }

    @Override
    public final io.reactivex.Observable<CacInhibitionStatus> getMaybe() {
        io.reactivex.subjects.a_2 serviceState = this.cacRepository.getServiceSubject(ServiceName.CAC);
        RxDispatcher rxDispatcher = new RxDispatcher(29);
        // getClass() throws NullPointerException if no subject comes back, so the failure happens
        // here rather than later inside the stream.
        serviceState.getClass();
        return new q0_2<>(serviceState, rxDispatcher);
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$jlr$jaguar$api$remote$ServiceState;

        static {
            // The array is indexed by ServiceState ordinal: NONE maps to 1, IDLE to 2 and FAILED
            // to 3, while every other constant keeps Java's array default of 0.
            int[] mapping = new int[ServiceState.values().length];
            mapping[ServiceState.NONE.ordinal()] = 1;
            mapping[ServiceState.IDLE.ordinal()] = 2;
            mapping[ServiceState.FAILED.ordinal()] = 3;
            $SwitchMap$com$jlr$jaguar$api$remote$ServiceState = mapping;
        }
    }
}
