/*
 * Reacts to steps of a time update, with the new time captured at construction. Kind 0 takes a
 * PinVinId, hides progress and shows the new time. Any other kind marks the update as done, shows
 * the new time and records a success event. UpdateTimeMapper creates kind 1 for the result of each
 * update request.
 */
package peltevo;

import com.prireto.jaguar.analytics.Event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class UpdateTimeConsumer implements Consumer {
    public final int kind;
    public final PelteVoPresenter.PelteVoView view;
    public final PelteVoPresenter presenter;
    /**
     * Must be non-null by the time accept runs; it is checked only then, not in the constructor.
     */
    public final DateTime newTime;

    public UpdateTimeConsumer(PelteVoPresenter.PelteVoView pelteVoView, PelteVoPresenter pelteVoPresenter, DateTime dateTime, int kind) {
        this.kind = kind;
        this.view = pelteVoView;
        this.presenter = pelteVoPresenter;
        this.newTime = dateTime;
    }

    private final void onPinVinId(Object obj) {
        PelteVoPresenter.PelteVoView pelteVoView = this.view;
        PelteVoPresenter pelteVoPresenter = this.presenter;
        DateTime dateTime = this.newTime;
        PelteVoPresenter.PinVinId pinVinId = (PelteVoPresenter.PinVinId) obj;
        Intrinsics.checkNotNullParameter(pelteVoView, "$view");
        Intrinsics.checkNotNullParameter(pelteVoPresenter, "this$0");
        Intrinsics.checkNotNullParameter(dateTime, "$newTime");
        pelteVoView.hideProgress();
        pelteVoPresenter.showStatus(pelteVoView, dateTime);
    }

    private final void onUpdateSuccess(Object obj) {
        PelteVoPresenter.PelteVoView pelteVoView = this.view;
        PelteVoPresenter pelteVoPresenter = this.presenter;
        DateTime dateTime = this.newTime;
        Intrinsics.checkNotNullParameter(pelteVoView, "$view");
        Intrinsics.checkNotNullParameter(pelteVoPresenter, "this$0");
        Intrinsics.checkNotNullParameter(dateTime, "$newTime");
        pelteVoView.hideLoading();
        pelteVoPresenter.showStatus(pelteVoView, dateTime);
        pelteVoPresenter.analytics.track(Event.GM_UPDATE_SUCCESS);
    }

    @Override
    public final void accept(Object obj) {
        // Kind 1 does not read the value it receives, so any success payload is accepted, null
        // included.
        switch (this.kind) {
            case 0:
                onPinVinId(obj);
                return;
            default:
                onUpdateSuccess(obj);
                return;
        }
    }
}
