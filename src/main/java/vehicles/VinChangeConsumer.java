package vehicles;

import com.prireto.jaguar.feature.more.assistance.AssistancePresenter;

import io.reactivex.functions.Consumer;

/**
 * Grouped Consumer of active-vehicle changes. Case 2: the assistance screen shows the active
 * vehicle's VIN (the stream gives the current one on subscribe) in its VIN line.
 */
public final class VinChangeConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public VinChangeConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object vin) {
        ((AssistancePresenter.AssistanceView) target).showPhoneNumber((String) vin);
    }
}
