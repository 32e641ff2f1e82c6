package vehicles;

import com.prireto.jaguar.feature.more.assistance.AssistancePresenter;

import io.reactivex.functions.Consumer;

/**
 * Grouped Consumer of active-vehicle changes. Case 2: the assistance screen shows the numbers of
 * one vehicle, so a change of the active vehicle closes it through its alert callback.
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
        ((AssistancePresenter.AssistanceView) target).onAlertTriggered();
    }
}
