package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.feature.main.more.solletor.peltevo.GuardianUserSettingsSwitchView;

/**
 * View binding of the guardian user settings screen.
 */
public final class PelteVoUserSettingsBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final ConstraintLayout settingsView;

    public final ConstraintLayout disabledNotificationsHeader;

    public final LinearLayout failedToGet;

    public final GuardianUserSettingsSwitchView pushSwitch;

    public final TextView requirementText;

    public final TextView smsDescription;

    public final GuardianUserSettingsSwitchView smsSwitch;

    public final ToolbarBinding toolbar;

    public PelteVoUserSettingsBinding(ConstraintLayout root, ConstraintLayout settingsView, ConstraintLayout disabledNotificationsHeader, LinearLayout failedToGet, GuardianUserSettingsSwitchView pushSwitch, TextView requirementText, TextView smsDescription, GuardianUserSettingsSwitchView smsSwitch, ToolbarBinding toolbar) {
        this.root = root;
        this.settingsView = settingsView;
        this.disabledNotificationsHeader = disabledNotificationsHeader;
        this.failedToGet = failedToGet;
        this.pushSwitch = pushSwitch;
        this.requirementText = requirementText;
        this.smsDescription = smsDescription;
        this.smsSwitch = smsSwitch;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
