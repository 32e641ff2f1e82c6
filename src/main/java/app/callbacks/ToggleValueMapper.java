/*
 * Formats a toggle's value for display through the view it was built with. Kind 1 treats the view
 * as a SolleTorToggleView and formats an Integer amount. Any other kind treats it as a
 * WakeUpTimerToggleView and formats only the date of a DateTime.
 */
package app.callbacks;

import app.ui.base.LifecycleConstraintLayout;

import com.prireto.jaguar.feature.main.more.solletor.toggle.SolleTorToggleView;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerToggleView;

import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

@SuppressWarnings("rawtypes")
public final class ToggleValueMapper implements Function1 {
    public final int kind;
    /**
     * Kept as Object and cast on each call, so kind must match the view's actual type or invoke
     * throws a ClassCastException.
     */
    public final Object view;

    public ToggleValueMapper(int kind, LifecycleConstraintLayout view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                {
                    SolleTorToggleView toggleView = (SolleTorToggleView) this.view;
                    return toggleView.model.formatAmount((Integer) value);
                }
            default:
                {
                    WakeUpTimerToggleView timerView = (WakeUpTimerToggleView) this.view;
                    return timerView.presenter.formatter.formatDateOnly((DateTime) value);
                }
        }
    }
}
