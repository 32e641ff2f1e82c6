/*
 * Turns a notification settings response into a NormalSyteNoSettings list. Each entry whose type
 * parses gives one setting, and every SyteNoType the response leaves out is then added as enabled.
 * A null or empty response list makes every type enabled. toRaw goes the other way for a single
 * setting.
 */
package app.ev.notification2;

import com.prireto.jaguar.feature.ev.notification.data.SyteNoSettingRaw;
import com.prireto.jaguar.feature.ev.notification.datasource.EvNotificationsSettingsResponse;
import com.prireto.jaguar.feature.ev.notification.domain.SyteNoType;

import app.syteno.EmptySyteNoSetting;
import app.syteno.NormalSyteNoSettings;
import app.syteno.ValidSyteNoSetting;

import inject.Injectable;

import util.FlowUtils;

import kotlin.collections.CollectionsKt;

import logging.AppLogger;

import java.util.ArrayList;
import java.util.LinkedHashSet;

@Injectable
public final class NotificationSettingsMapper implements app.ev.notification.SyteNoSettingMapper {
    public static NormalSyteNoSettings map(EvNotificationsSettingsResponse resp) {
        // A null list and an empty list are handled the same way: one enabled setting per type, in
        // the enum's declaration order.
        boolean empty = resp.getNotificationSettingsList() == null || resp.getNotificationSettingsList().isEmpty();
        if (empty) {
            ArrayList settings = new ArrayList<>(SyteNoType.values().length);
            for (SyteNoType type : SyteNoType.values())
                settings.add(new ValidSyteNoSetting(type, true));
            return new NormalSyteNoSettings(settings);
        }

        ArrayList normalSettings = new ArrayList<>();
        // Holds every type at first, and each parsed entry removes its own. What is left is the
        // types the response omitted, kept in enum order for the defaults added at the end.
        LinkedHashSet<SyteNoType> others = new LinkedHashSet<>(FlowUtils.mapCapacity(SyteNoType.values().length));
        CollectionsKt.addAll(others, SyteNoType.values());

        for (SyteNoSettingRaw notificationSetting : resp.getNotificationSettingsList()) {
            // An entry with a null type is skipped without logging. If parse throws
            // IllegalArgumentException, the error is logged and the entry is skipped too.
            if (notificationSetting.getNotificationType() == null) continue;

            SyteNoType type;
            try {
                type = SyteNoType.Companion.parse(notificationSetting.getNotificationType());
            } catch (IllegalArgumentException e) {
                AppLogger.instance.e(e);
                continue;
            }

            // Removed before the enabled flag is checked, so a type sent with a null flag gets no
            // enabled default. Example with types A, B, C and entries A=false, B=null: the result
            // is [Valid(A,false), Empty, Valid(C,true)].
            others.remove(type);

            if (notificationSetting.getEnabled() == null) {
                // A null flag adds the shared EmptySyteNoSetting instance instead of a typed
                // setting.
                normalSettings.add(EmptySyteNoSetting.instance);
            } else {
                normalSettings.add(new ValidSyteNoSetting(type,
                        notificationSetting.getEnabled()));
            }
        }

        // Always treat non-retrieved options as isActive True
        for (SyteNoType key : others)
            normalSettings.add(new ValidSyteNoSetting(key, true));

        return new NormalSyteNoSettings(normalSettings);
    }

    /**
     * The raw form of one setting for an update body: the type under its enum name (the name that
     * map parses) and the flag; the update time is left to the backend.
     */
    @Override
    public SyteNoSettingRaw toRaw(ValidSyteNoSetting syteNoSetting) {
        return new SyteNoSettingRaw(syteNoSetting.syteNoType.name(), syteNoSetting.enabled, null);
    }
}
