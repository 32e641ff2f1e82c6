/*
 * One SyteNo setting: a non-null SyteNoType plus an enabled flag. Equality and hashing are built
 * from those two fields.
 */
package app.syteno;

import androidx.appcompat.widget.y0_2;

import com.prireto.jaguar.feature.ev.notification.domain.SyteNoType;

import runtime.Intrinsics;

public final class ValidSyteNoSetting extends SyteNoSettingBase {
    public final SyteNoType syteNoType;
    public final boolean enabled;

    public ValidSyteNoSetting(SyteNoType syteNoType, boolean enabled) {
        Intrinsics.checkNotNullParameter(syteNoType, "syteNoType");

        this.syteNoType = syteNoType;
        this.enabled = enabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidSyteNoSetting)) {
            return false;
        }
        ValidSyteNoSetting other = (ValidSyteNoSetting) o;
        // The type is compared by reference.
        if (syteNoType != other.syteNoType) {
            return false;
        }
        return enabled == other.enabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = syteNoType.hashCode() * 31;
        int enabledInt = this.enabled ? 1 : 0;
        // enabledInt is already 0 or 1, so this adds 1 when enabled and 0 otherwise. For example,
        // a type hashing to 10 gives 311 when enabled and 310 when disabled.
        return result + (enabledInt != 0 ? 1 : enabledInt);
    }

    @Override // java.lang.Object
    public final String toString() {
        return y0_2.a(androidx.activity.e_2.b("ValidSyteNoSetting(syteNoType=").append(syteNoType).append(", isEnabled="), enabled, ')');
    }
}
