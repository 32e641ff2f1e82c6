/*
 * Turns a value from the presenter's streams into a view update, choosing the path by the kind
 * number fixed at construction. Kind 0 takes a DateAndStatus and shows its date as the status
 * text. Any other kind treats the value as a finished disable, switches the view to its disabled
 * state and records a success event.
 */
package peltevo;

import com.prireto.jaguar.analytics.Event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DisablePelteVoConsumer implements Consumer {
    public final int kind;
    public final PelteVoPresenter.PelteVoView view;
    public final PelteVoPresenter presenter;

    public DisablePelteVoConsumer(PelteVoPresenter.PelteVoView pelteVoView, PelteVoPresenter pelteVoPresenter, int kind) {
        this.kind = kind;
        this.view = pelteVoView;
        this.presenter = pelteVoPresenter;
    }

    private final void onDateAndStatus(Object obj) {
        PelteVoPresenter.PelteVoView pelteVoView = this.view;
        PelteVoPresenter pelteVoPresenter = this.presenter;
        // The cast runs before the null checks, so a value of another type fails with
        // ClassCastException, while a null value fails the check that follows.
        PelteVoPresenter.DateAndStatus dateAndStatus = (PelteVoPresenter.DateAndStatus) obj;
        Intrinsics.checkNotNullParameter(pelteVoView, "$view");
        Intrinsics.checkNotNullParameter(pelteVoPresenter, "this$0");
        Intrinsics.checkNotNullParameter(dateAndStatus, "dateAndPelteVoStatus");
        pelteVoView.hideProgress();
        pelteVoPresenter.showStatus(pelteVoView, dateAndStatus.dateTime);
    }

    private final void onDisableSuccess(Object obj) {
        PelteVoPresenter.PelteVoView pelteVoView = this.view;
        PelteVoPresenter pelteVoPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(pelteVoView, "$view");
        Intrinsics.checkNotNullParameter(pelteVoPresenter, "this$0");
        pelteVoView.showDisabled();
        pelteVoView.showContent();
        pelteVoPresenter.analytics.track(Event.GM_DISABLE_SUCCESS);
    }

    @Override
    public final void accept(Object obj) {
        // Only 0 is matched, so 1, -1 or any other number goes to the disable-success path; a new
        // kind needs its own case here.
        switch (this.kind) {
            case 0:
                onDateAndStatus(obj);
                return;
            default:
                onDisableSuccess(obj);
                return;
        }
    }
}
