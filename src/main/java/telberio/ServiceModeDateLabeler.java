/*
 * Formats a DateTime for a service-mode toggle view by combining it with the service-mode
 * date-picker button string and the device's 24-hour setting; ToggleDialogConfigurer installs it
 * as the start label formatter.
 */
package telberio;

import android.text.format.DateFormat;

import com.prireto.jaguar.feature.main.more.solletor.toggle.SolleTorToggleView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import functions.Callback;

import org.joda.time.DateTime;

public final class ServiceModeDateLabeler implements Callback {
    public final SolleTorToggleView view;

    public ServiceModeDateLabeler(SolleTorToggleView solleTorToggleView) {
        this.view = solleTorToggleView;
    }

    @Override
    public final Object invoke(Object obj) {
        SolleTorToggleView solleTorToggleView = this.view;
        DateTime dateTime = (DateTime) obj;
        int i = R.string.service_mode_body_datepicker_button;
        // The 24-hour flag is read on each call rather than stored.
        return solleTorToggleView.model.formatCombinedTime(i, dateTime, DateFormat.is24HourFormat(solleTorToggleView.getContext()));
    }
}
