package attachment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Information pertaining to the device.
 *
 * @property deviceManufacturer the manufacturer string provided by the device
 * @property deviceModel the model string provided by the device
 * @property language the language of the device
 * @property os the underlying os, always "Android"
 * @property osVersion the version of the device operating system
 */
public final class PlatformInformation {
    public final String deviceManufacturer;
    public final String deviceModel;
    public final String language;
    public final String os;
    public final String osVersion;

    /**
     * Callers pass four values; os is not among them, and the order of the two device strings must
     * match the fields.
     */
    public PlatformInformation(String deviceManufacturer, String deviceModel, String language, String osVersion) {
        this.deviceManufacturer = deviceManufacturer;
        this.deviceModel = deviceModel;
        this.language = language;
        // os is fixed here rather than passed in, so every instance reports "Android" and os never
        // separates two instances.
        this.os = "Android";
        this.osVersion = osVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PlatformInformation)) {
            return false;
        }

        PlatformInformation otherInformation = (PlatformInformation) other;
        // All five fields must match; since os always does, equality effectively rests on the
        // other four.
        if (!Intrinsics.areEqual(deviceManufacturer, otherInformation.deviceManufacturer)) return false;
        else if (!Intrinsics.areEqual(deviceModel, otherInformation.deviceModel)) return false;
        else if (!Intrinsics.areEqual(language, otherInformation.language)) return false;
        else if (!Intrinsics.areEqual(os, otherInformation.os)) return false;
        else if (!Intrinsics.areEqual(osVersion, otherInformation.osVersion)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in declaration order with factor 31; changing the order changes
        // every hash.
        int result = deviceManufacturer.hashCode();
        result = 31 * result + deviceModel.hashCode();
        result = 31 * result + language.hashCode();
        result = 31 * result + os.hashCode();
        result = 31 * result + osVersion.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PlatformInformation("
                + "deviceManufacturer="
                + deviceManufacturer
                + ", deviceModel="
                + deviceModel
                + ", language="
                + language
                + ", os="
                + os
                + ", osVersion="
                + osVersion
                + ')';
    }
}
