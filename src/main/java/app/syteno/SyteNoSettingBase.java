package app.syteno;

/**
 * One EV notification setting: ValidSyteNoSetting, or EmptySyteNoSetting while none is known.
 */
public abstract class SyteNoSettingBase {
}
