package app.flow;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.functions.Predicate;

/**
 * Grouped predicate capturing a presenter; the case number picks the caller.
 * 7: target temperature, selected-climate changes are taken while the presenter holds its view.
 */
public final class FlowFunctions implements Predicate<Object> {
    public final int kind;
    public final Object target;

    public FlowFunctions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 7:
                return ((BasePresenter<?>) target).view != null;
            default:
                throw new IllegalArgumentException("FlowFunctions case " + kind);
        }
    }
}
