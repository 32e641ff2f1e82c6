package app.syteno;

/**
 * No setting known for a notification type. Declares no fields of its own; one shared INSTANCE is
 * kept, also under the name instance.
 */
public final class EmptySyteNoSetting extends SyteNoSettingBase {
    public static final EmptySyteNoSetting INSTANCE = new EmptySyteNoSetting();
    public static final EmptySyteNoSetting instance = INSTANCE;
}
