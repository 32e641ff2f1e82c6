/*
 * Forwards an emitted value to a ToggleView call picked by kind, casting it to that call's type.
 * Kinds 0 to 2 pass SwitchVersionToggleParameters to the guardian user settings, connected
 * accounts and journey logging updates; 3 unboxes a Boolean for notifications, and any other kind
 * unboxes one for analytics.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;

import io.reactivex.functions.Consumer;

public final class ToggleSettingConsumer implements Consumer {
    public final int kind;
    public final ToggleView view;

    public ToggleSettingConsumer(ToggleView toggleView, int i) {
        this.kind = i;
        this.view = toggleView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // ToggleSingleMapper's add-vehicle fetch uses kind 0, so its result reaches
            // updateGuardianUserSettings.
            case 0:
                this.view.updateGuardianUserSettings((SwitchVersionToggleParameters) obj);
                return;
            case 1:
                this.view.updateConnectedAccounts((SwitchVersionToggleParameters) obj);
                return;
            case 2:
                this.view.updateJourneyLogging((SwitchVersionToggleParameters) obj);
                return;
            case 3:
                this.view.setNotificationsEnabled(((Boolean) obj).booleanValue());
                return;
            default:
                this.view.setAnalyticsEnabled(((Boolean) obj).booleanValue());
                return;
        }
    }
}
