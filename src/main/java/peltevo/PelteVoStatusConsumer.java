/*
 * Renders settings, status or a failed disable on the view, choosing by the kind fixed at
 * construction. Kind 0 proposes an end time from the user's default alarm duration, kind 1 maps
 * the reported status to the toggle state and screen, and any other kind reports a failed disable.
 * The presenter uses kind 0 for the toggle settings chain and kind 1 for status, resume and
 * refresh updates.
 */
package peltevo;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.peltevo.PelteVoStatus;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class PelteVoStatusConsumer implements Consumer {
    public final int kind;
    public final PelteVoPresenter.PelteVoView view;
    public final PelteVoPresenter presenter;

    public PelteVoStatusConsumer(PelteVoPresenter.PelteVoView pelteVoView, PelteVoPresenter pelteVoPresenter, int kind) {
        this.kind = kind;
        this.view = pelteVoView;
        this.presenter = pelteVoPresenter;
    }

    private final void onSettings(Object obj) {
        PelteVoPresenter.PelteVoView pelteVoView = this.view;
        PelteVoPresenter pelteVoPresenter = this.presenter;
        PelteVoPresenter.UserSettingsHolder userSettingsHolder = (PelteVoPresenter.UserSettingsHolder) obj;
        Intrinsics.checkNotNullParameter(pelteVoView, "$view");
        Intrinsics.checkNotNullParameter(pelteVoPresenter, "this$0");
        Intrinsics.checkNotNullParameter(userSettingsHolder, "settings");
        // The duration is multiplied by 1000 and added to the current epoch milliseconds, so it is
        // read as seconds. Example: a default of 3600 gives a time 3,600,000 ms, one hour, from
        // now.
        pelteVoView.showTimeAndSettings(new DateTime(System.currentTimeMillis() + (userSettingsHolder.userSettings.getDefaultAlarmDuration() * 1000)), userSettingsHolder.systemSettings, pelteVoPresenter.dateTimeFormatter);
    }

    private final void onStatus(Object obj) {
        PelteVoPresenter.PelteVoView pelteVoView = this.view;
        PelteVoPresenter pelteVoPresenter = this.presenter;
        PelteVoStatus pelteVoStatus = (PelteVoStatus) obj;
        Intrinsics.checkNotNullParameter(pelteVoView, "$view");
        Intrinsics.checkNotNullParameter(pelteVoPresenter, "this$0");
        Intrinsics.checkNotNullParameter(pelteVoStatus, "pelteVoState");
        // Switching on a null status throws NullPointerException. ACTIVE returns early without
        // showContent, after hiding loading and drawing the end time. INACTIVE and UNKNOWN both
        // fall through to showContent, and any other status value changes nothing.
        switch (pelteVoStatus.getStatus()) {
            case ACTIVE:
                String endTime = pelteVoStatus.getEndTime();
                // Joda parses the end-time text here, and text it cannot read throws
                // IllegalArgumentException before the toggle is touched.
                DateTime dateTime = new DateTime(endTime);
                pelteVoView.setToggleChecked(true);
                pelteVoView.hideLoading();
                pelteVoPresenter.showStatus(pelteVoView, dateTime);
                return;
            case INACTIVE:
                pelteVoView.setToggleChecked(false);
                pelteVoView.showDisabled();
                break;
            case UNKNOWN:
                pelteVoView.showUnknownStatus();
                break;
            default:
                return;
        }
        pelteVoView.showContent();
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
        switch (this.kind) {
            case 0:
                onSettings(obj);
                return;
            case 1:
                onStatus(obj);
                return;
            default:
                onDisableFailure(obj);
                return;
        }
    }
}
