/*
 * Date label formatter for the picker: it null-checks the Joda DateTime and returns the presenter
 * formatter's formatDateOnly result.
 */
package peltevo;

import com.prireto.jaguar.feature.peltevo.PelteVoToggleView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

/**
 * Formats the picked date for the picker's date label.
 */
public final class ScheduleTimeLambda extends Lambda implements Function1 {
    public final PelteVoToggleView view;

    public ScheduleTimeLambda(PelteVoToggleView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        DateTime dateTime = (DateTime) o;
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        // The presenter is fetched from the view on every call, not stored in this object.
        PelteVoPresenter presenter = this.view.getPresenter();
        return presenter.dateTimeFormatter.formatDateOnly(dateTime);
    }
}
