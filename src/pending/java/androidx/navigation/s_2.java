package androidx.navigation;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.prireto.feature.peltevo.settings.models.NotificationType;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * The app's grouped helpers under this name: the attribute sets of its custom views, the marker a
 * distinct flow starts from, the elevation overlay colour blend, and the guardian settings
 * notification mapping. An instance is the module object the real-name registration chain is built
 * with.
 */
public final class s_2 {

    /** No key seen yet. */
    public static final Object A = new Object();

    public static final int[] d = R.styleable.BeepFlashButton;
    public static final int[] f = R.styleable.CommunicationPreferencesView;
    public static final int[] g_3 = R.styleable.SyteNoSwitchView;
    public static final int[] h = R.styleable.GuardianUserSettingsSwitchView;
    public static final int[] i_2 = R.styleable.JourneyDetailsPropertyView;
    public static final int[] j = R.styleable.JourneyLoggingToggleView;
    public static final int[] k = R.styleable.MoreLinkView;
    public static final int[] l = R.styleable.MapErrorView;
    public static final int[] m = R.styleable.SecuritySettingsToggleView;
    public static final int[] n = R.styleable.SwitchView;
    public static final int[] o = R.styleable.TimerTypeView;
    public static final int[] p = R.styleable.UnitPreferencesView;
    public static final int[] t_2 = R.styleable.SolleTorItemView;
    public static final int[] y = R.styleable.SolleTorRegNumberView;
    public static final int[] z = R.styleable.SolleTorToggleView;

    public s_2() {
    }

    /**
     * Lays the overlay colour, its alpha scaled by the fraction, over the opaque background.
     */
    public static int u(float fraction, int background, int overlay) {
        int scaledAlpha = Math.round(Color.alpha(overlay) * fraction);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, scaledAlpha), background);
    }

    /**
     * The notification channels the push and SMS flags give; Invalid when neither is on (a missing
     * flag counts as off).
     */
    public NotificationType z(Boolean push, Boolean sms) {
        boolean pushOn = Boolean.TRUE.equals(push);
        boolean smsOn = Boolean.TRUE.equals(sms);
        if (pushOn && smsOn) {
            return NotificationType.PushAndSms;
        } else if (pushOn) {
            return NotificationType.PushOnly;
        } else if (smsOn) {
            return NotificationType.SmsOnly;
        }
        return NotificationType.Invalid;
    }

    /** Cached system settings as the domain model. */
    public static app.peltevo.settings.SystemSettings o(app.settings.entity.SystemSettingsEntity entity) {
        return new app.peltevo.settings.SystemSettings(entity.minAlarmDuration, entity.maxAlarmDuration, entity.cooldownDuration);
    }

    /** Cached user settings as the domain model; the two flags become one NotificationType. */
    public static app.peltevo.settings.UserSettings p(app.settings.entity.UserSettingsEntity entity) {
        return new app.peltevo.settings.UserSettings(new s_2().z(entity.pushEnabled, entity.smsEnabled), entity.defaultAlarmDuration);
    }

    /** An HTTP failure of the settings calls as a ScheduleError, mapped as the alarm calls map theirs. */
    public app.di.modules.ScheduleError n(int code, String reason) {
        switch (code) {
            case 404:
                return app.di.modules.ScheduleError.NotFoundError.INSTANCE;
            case 409:
                return app.di.modules.ScheduleError.ConflictError.INSTANCE;
            case 401:
                return app.di.modules.ScheduleError.UnauthorizedError.INSTANCE;
            case 400:
                return new app.di.modules.ScheduleError.BadRequestError(reason);
            default:
                return "NoNetworkException".equals(reason) ? app.di.modules.ScheduleError.NoNetworkError.INSTANCE : new app.di.modules.ScheduleError.UnknownError(reason);
        }
    }
}
