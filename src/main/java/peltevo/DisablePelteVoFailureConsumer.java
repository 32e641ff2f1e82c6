/*
 * Renders either an end time with system settings or a failed disable, chosen by the kind fixed at
 * construction. Kind 0 takes a StatusAndSystemSettings and hands the status end time, the system
 * settings and the presenter's formatter to the view. Any other kind takes a Throwable, clears
 * loading, shows the disable error and records a failure event.
 */
package peltevo;

import com.prireto.jaguar.analytics.Event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class DisablePelteVoFailureConsumer implements Consumer {
    public final int kind;
    public final PelteVoPresenter.PelteVoView view;
    public final PelteVoPresenter presenter;

    public DisablePelteVoFailureConsumer(PelteVoPresenter.PelteVoView pelteVoView, PelteVoPresenter pelteVoPresenter, int kind) {
        this.kind = kind;
        this.view = pelteVoView;
        this.presenter = pelteVoPresenter;
    }

    private final void onStatusAndSystemSettings(Object obj) {
        PelteVoPresenter.PelteVoView pelteVoView = this.view;
        PelteVoPresenter pelteVoPresenter = this.presenter;
        PelteVoPresenter.StatusAndSystemSettings statusAndSystemSettings = (PelteVoPresenter.StatusAndSystemSettings) obj;
        Intrinsics.checkNotNullParameter(pelteVoView, "$view");
        Intrinsics.checkNotNullParameter(pelteVoPresenter, "this$0");
        Intrinsics.checkNotNullParameter(statusAndSystemSettings, "statusAndSystemSettings");
        // getEndTime yields text that Joda's DateTime constructor parses as an instant; text it
        // cannot parse throws IllegalArgumentException and nothing is shown.
        pelteVoView.showTimeAndSettings(new DateTime(statusAndSystemSettings.status.getEndTime()), statusAndSystemSettings.systemSettings, pelteVoPresenter.dateTimeFormatter);
    }

    private final void onDisableFailure(Object obj) {
        PelteVoPresenter.PelteVoView pelteVoView = this.view;
        PelteVoPresenter pelteVoPresenter = this.presenter;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(pelteVoView, "$view");
        Intrinsics.checkNotNullParameter(pelteVoPresenter, "this$0");
        pelteVoView.hideLoading();
        pelteVoView.showDisableError();
        pelteVoPresenter.analytics.track(Event.GM_DISABLE_FAILED);
    }

    @Override
    public final void accept(Object obj) {
        // Any number other than 0 reaches the failure path, which expects a Throwable.
        switch (this.kind) {
            case 0:
                onStatusAndSystemSettings(obj);
                return;
            default:
                onDisableFailure(obj);
                return;
        }
    }
}
