package app.remote2;

import app.dranovo.IxdaTorPresenter;
import app.ixdator.IxdaTorUseCase;

import departure.IxdaTorAction;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Grouped result-mapping Function; the case number picks the body and captured is what the case
 * was built with.
 */
public final class RemoteResultFunction implements Function {
    public final int kind;
    public final Object captured;

    public RemoteResultFunction(int kind) {
        this(kind, null);
    }

    public RemoteResultFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1:
                // The guardian mode status is already stored when it arrives here, so fetching it
                // completes.
                return Completable.complete();
            case 10:
                // The departure timer check result travels with the action that was checked.
                return new IxdaTorPresenter.ResultAndIxdaTorActionWith24hrsFormat.ResultAndIxdaTorAction(
                        (IxdaTorAction) captured, (IxdaTorUseCase.IxdaTorResult) value);
            default:
                throw new IllegalStateException("RemoteResultFunction kind " + kind);
        }
    }
}
