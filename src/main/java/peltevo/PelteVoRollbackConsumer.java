/*
 * Handles two unrelated callbacks selected by kind, with three captured values typed as Object.
 * Kind 0 handles a failed time update: it reports the failure, restores the status line to the
 * previous time held in value, and records a failure event. Other kinds apply a service-mode time
 * to a ServiceTogglePresenter and its view, and derive the wake-up text and toggle state from that
 * time.
 */
package peltevo;

import app.remote2.ServiceModeTime;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class PelteVoRollbackConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object value;

    public PelteVoRollbackConsumer(Object target, Object owner, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.value = value;
    }

    private final void onUpdateFailure(Object obj) {
        PelteVoPresenter.PelteVoView pelteVoView = (PelteVoPresenter.PelteVoView) this.target;
        PelteVoPresenter pelteVoPresenter = (PelteVoPresenter) this.owner;
        DateTime dateTime = (DateTime) this.value;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(pelteVoView, "$view");
        Intrinsics.checkNotNullParameter(pelteVoPresenter, "this$0");
        Intrinsics.checkNotNullParameter(dateTime, "$oldTime");
        pelteVoView.showUpdateFailure();
        pelteVoPresenter.showStatus(pelteVoView, dateTime);
        pelteVoPresenter.analytics.track(Event.GM_UPDATE_FAILED);
    }

    private final void onServiceModeResult(Object obj) {
        ServiceTogglePresenter serviceTogglePresenter = (ServiceTogglePresenter) this.target;
        ServiceTogglePresenter.ToggleView toggleView = (ServiceTogglePresenter.ToggleView) this.owner;
        ServiceModeTime serviceModeTime = (ServiceModeTime) this.value;
        String result = (String) obj;
        serviceTogglePresenter.getClass();
        toggleView.dismissDialog();
        serviceTogglePresenter.handleToggle(toggleView, serviceModeTime);
        boolean checked = false;
        // There are three outcomes. A midnight time hides the wake-up text and unchecks the
        // toggle. A later time is stored as activeTime and shown. An earlier time hides the text
        // but still leaves the toggle checked. Example: a non-midnight time one hour ago hides the
        // text and checks the toggle.
        if (serviceModeTime.isMidnight()) {
            toggleView.hideWakeUpTime();
        } else {
            // Compares the time converted to the default zone against the device clock, both in
            // epoch milliseconds.
            if (serviceModeTime.toDefaultZone().getMillis() > System.currentTimeMillis()) {
                serviceTogglePresenter.activeTime = serviceModeTime.toDefaultZone();
                serviceTogglePresenter.showActiveTime(toggleView);
            } else {
                toggleView.hideWakeUpTime();
            }
            checked = true;
        }
        toggleView.setToggleChecked(checked);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                onUpdateFailure(obj);
                return;
            default:
                onServiceModeResult(obj);
                return;
        }
    }
}
