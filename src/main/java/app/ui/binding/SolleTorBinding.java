package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.ev.notification.ui.ChargingSettingsView;
import com.prireto.jaguar.feature.main.more.solletor.toggle.JourneyLoggingToggleView;

/**
 * View binding of R.layout.vehicle_settings (the vehicle settings screen). The screen reads the
 * section views under its own names: the remote header is solleTor_header_remote, the top edge of
 * the remote section solleTor_header_notifications, its bottom edge and the remote separator
 * solleTor_separator_remote, the secure section solleTor_header_secure with
 * solleTor_separator_secure, the PIN view (headerBinding) remotePinView and the guardian settings
 * row the root of pelteVoUserSettingsView.
 */
public final class SolleTorBinding implements l1.a_2 {
    /** The journey logging toggle, as the screen reads it. */
    public static final class JourneyLoggingBinding {
        public final JourneyLoggingToggleView journeyLoggingToggle;

        public JourneyLoggingBinding(JourneyLoggingToggleView journeyLoggingToggle) {
            this.journeyLoggingToggle = journeyLoggingToggle;
        }
    }

    public final RelativeLayout root;

    public final ViewBinding chargingSettingsView;

    public final View guardianSettingsView;

    public final ConstraintContainerBinding pelteVoViewBinding;

    public final PinBinding headerBinding;

    public final TextView notificationsHeader;

    public final TextView remoteHeader;

    public final TextView secureContent;

    public final SolleTorNicknameBinding nicknameBinding;

    public final JourneyLoggingBinding journeyLoggingBinding;

    public final SolleTorRegNumberBinding regNumberBinding;

    public final View remoteSectionTop;

    public final View remoteSectionBottom;

    public final View remoteSeparator;

    public final View secureSeparator;

    public final ServiceModeToggleBinding serviceModeBinding;

    public final TransportModeToggleBinding transportModeBinding;

    public final WakeUpTimerToggleBinding wakeUpTimerBinding;

    public final ToolbarBinding toolbarBinding;

    public final View toolbarSeparator;

    public SolleTorBinding(RelativeLayout root, ChargingSettingsView chargingSettingsView,
            ConstraintContainerBinding pelteVoViewBinding, PinBinding remotePinViewBinding,
            TextView headerNotifications, TextView headerRemote, TextView headerSecure,
            SolleTorNicknameBinding nicknameBinding, JourneyLoggingToggleView recordToggle,
            SolleTorRegNumberBinding regNumberBinding, View separatorRemote, View separatorSecure,
            ServiceModeToggleBinding serviceModeBinding, TransportModeToggleBinding transportModeBinding,
            WakeUpTimerToggleBinding wakeUpTimerBinding, ToolbarBinding toolbarBinding,
            View toolbarSeparator) {
        this.root = root;
        this.chargingSettingsView = () -> chargingSettingsView;
        this.pelteVoViewBinding = pelteVoViewBinding;
        this.guardianSettingsView = pelteVoViewBinding.getRoot();
        this.headerBinding = remotePinViewBinding;
        this.notificationsHeader = headerNotifications;
        this.remoteHeader = headerRemote;
        this.secureContent = headerSecure;
        this.nicknameBinding = nicknameBinding;
        this.journeyLoggingBinding = new JourneyLoggingBinding(recordToggle);
        this.regNumberBinding = regNumberBinding;
        this.remoteSectionTop = headerNotifications;
        this.remoteSectionBottom = separatorRemote;
        this.remoteSeparator = separatorRemote;
        this.secureSeparator = separatorSecure;
        this.serviceModeBinding = serviceModeBinding;
        this.transportModeBinding = transportModeBinding;
        this.wakeUpTimerBinding = wakeUpTimerBinding;
        this.toolbarBinding = toolbarBinding;
        this.toolbarSeparator = toolbarSeparator;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
