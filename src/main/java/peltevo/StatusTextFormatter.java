package peltevo;

import android.text.format.DateFormat;

import com.prireto.jaguar.feature.peltevo.PelteVoToggleView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

/**
 * Formats the picked date and time as the guardian mode status text.
 */
public final class StatusTextFormatter extends Lambda implements Function1 {
    public final PelteVoToggleView view;

    public StatusTextFormatter(PelteVoToggleView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        DateTime dateTime = (DateTime) o;
        Intrinsics.checkNotNullParameter(dateTime, "it");
        PelteVoPresenter presenter = this.view.getPresenter();
        // Read on each call, so a changed device clock format shows up the next time a label is
        // formatted. The same resource id also serves as the picker's date subtitle in
        // DateTimePickerConfigurator.
        boolean is24HourFormat = DateFormat.is24HourFormat(this.view.getContext());
        return presenter.dateTimeFormatter.formatCombinedTime(R.string.guardian_mode_cell_status, dateTime, is24HourFormat);
    }
}
