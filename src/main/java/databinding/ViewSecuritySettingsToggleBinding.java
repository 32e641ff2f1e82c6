package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * View binding of R.layout.view_security_settings_toggle, which SecuritySettingsToggleView inflates
 * into itself: icon, title, subtitle, status, the switch or the on/off text, and the loading
 * progress.
 */
public final class ViewSecuritySettingsToggleBinding implements l1.a_2 {
    public final View root;

    public final ImageView securitySettingsToggleIcon;

    public final TextView securitySettingsToggleTitle;

    public final TextView securitySettingsToggleSubtitle;

    public final TextView securitySettingsToggleStatus;

    public final SwitchCompat securitySettingsToggleSwitch;

    public final LinearLayout securitySettingsToggleOnOffStatus;

    public final TextView securitySettingsToggleOnOff;

    public final ProgressBar securitySettingsLoadingProgress;

    public ViewSecuritySettingsToggleBinding(View root, ImageView securitySettingsToggleIcon,
            TextView securitySettingsToggleTitle, TextView securitySettingsToggleSubtitle,
            TextView securitySettingsToggleStatus, SwitchCompat securitySettingsToggleSwitch,
            LinearLayout securitySettingsToggleOnOffStatus, TextView securitySettingsToggleOnOff,
            ProgressBar securitySettingsLoadingProgress) {
        this.root = root;
        this.securitySettingsToggleIcon = securitySettingsToggleIcon;
        this.securitySettingsToggleTitle = securitySettingsToggleTitle;
        this.securitySettingsToggleSubtitle = securitySettingsToggleSubtitle;
        this.securitySettingsToggleStatus = securitySettingsToggleStatus;
        this.securitySettingsToggleSwitch = securitySettingsToggleSwitch;
        this.securitySettingsToggleOnOffStatus = securitySettingsToggleOnOffStatus;
        this.securitySettingsToggleOnOff = securitySettingsToggleOnOff;
        this.securitySettingsLoadingProgress = securitySettingsLoadingProgress;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the children of rootView; throws naming the first id that is missing. */
    public static ViewSecuritySettingsToggleBinding bind(View rootView) {
        int id = R.id.security_settings_toggle_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.security_settings_toggle_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.security_settings_toggle_subtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = R.id.security_settings_toggle_status;
                    TextView status = ViewBindings.findChildViewById(rootView, id);
                    if (status != null) {
                        id = R.id.security_settings_toggle_switch;
                        SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
                        if (toggleSwitch != null) {
                            id = R.id.security_settings_toggle_on_off_status;
                            LinearLayout onOffStatus = ViewBindings.findChildViewById(rootView, id);
                            if (onOffStatus != null) {
                                id = R.id.security_settings_toggle_on_off;
                                TextView onOff = ViewBindings.findChildViewById(rootView, id);
                                if (onOff != null) {
                                    id = R.id.security_settings_loading_progress;
                                    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                                    if (progress != null) {
                                        return new ViewSecuritySettingsToggleBinding(rootView, icon, title,
                                                subtitle, status, toggleSwitch, onOffStatus, onOff, progress);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
