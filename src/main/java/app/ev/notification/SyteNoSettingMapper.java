/*
 * Converts a ValidSyteNoSetting into its SyteNoSettingRaw form; implementations choose how the
 * fields map.
 */
package app.ev.notification;

import com.prireto.jaguar.feature.ev.notification.data.SyteNoSettingRaw;

import app.syteno.ValidSyteNoSetting;

public interface SyteNoSettingMapper {
    SyteNoSettingRaw toRaw(ValidSyteNoSetting syteNoSetting);
}
