package peltevo;

import com.prireto.jaguar.feature.peltevo.PelteVoToggleView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Formats a duration value for the picker's interval label.
 */
public final class DurationLambda extends Lambda implements Function1 {
    public final PelteVoToggleView view;

    public DurationLambda(PelteVoToggleView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        // Any Number is narrowed to int, so a Double loses its fraction and a large Long wraps.
        int it = ((Number) o).intValue();
        return this.view.getPresenter().dateTimeFormatter.formatAmount(it);
    }
}
