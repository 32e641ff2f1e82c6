/*
 * Wraps a list of SyteNoSettingBase entries as a SyteNoSettingsBase. Equality and hashing come
 * from that list alone.
 */
package app.syteno;

import androidx.fragment.app.t0_2;

import java.util.ArrayList;
import java.util.List;

import runtime.Intrinsics;

public final class NormalSyteNoSettings extends SyteNoSettingsBase {

    public final List<SyteNoSettingBase> settingsList;

    /**
     * The ArrayList is kept by reference. It must be non-null for hashCode, and later edits to it
     * change this object's equality and hash.
     */
    public NormalSyteNoSettings(ArrayList arrayList) {
        this.settingsList = arrayList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NormalSyteNoSettings)) {
            return false;
        }
        NormalSyteNoSettings other = (NormalSyteNoSettings) o;
        if (!Intrinsics.areEqual(settingsList, other.settingsList)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return settingsList.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return t0_2.b(androidx.activity.e_2.b("NormalSyteNoSettings(settingsList="), settingsList, ')');
    }
}
