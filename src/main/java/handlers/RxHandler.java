package handlers;

import animation.PointsWithValue;

import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * Charge button stream callbacks, chosen by kind: as a Predicate, 13 passes a move only while the
 * button is idle; as a Consumer, 17 logs an error of the view state stream.
 */
public final class RxHandler implements Predicate<Object>, Consumer<Object> {
    public final int kind;

    public RxHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        PointsWithValue moveEvent = (PointsWithValue) obj;
        return ((ChargeButtonPresenter.ViewState) moveEvent.value).isIdle();
    }

    @Override
    public final void accept(Object obj) {
        jl.a_2.a((Throwable) obj);
    }
}
