/*
 * Builds the body that describes one schedule to send: a ConfigRequest, an enabled flag, a name
 * and a TimingRequest, each under the JSON key its annotation names. All four fields are final and
 * set once by the constructor. The nested request objects supply their own equals, hashCode and
 * toString, which this class calls into.
 */
package schedule2;

import json.JsonFieldName;
import rg.i;

public final class ScheduleRequest {
    @JsonFieldName("config")
    private final ConfigRequest config;
    @JsonFieldName("enabled")
    private final boolean enabled;
    @JsonFieldName("name")
    private final String name;
    @JsonFieldName("timing")
    private final TimingRequest timing;

    public ScheduleRequest(ConfigRequest config, boolean enabled, String name, TimingRequest timing) {
        this.config = config;
        this.enabled = enabled;
        this.name = name;
        this.timing = timing;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScheduleRequest)) {
            return false;
        }
        ScheduleRequest other = (ScheduleRequest) object;
        if (!i.a(config, other.config)) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (!i.a(name, other.name)) {
            return false;
        }
        if (!i.a(timing, other.timing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // config and timing are dereferenced directly here, so both must be non-null when hashing;
        // only name may be null.
        int configHash = config.hashCode();
        int enabledInt;
        // true adds 1 and false adds 0, so two requests that match in everything but enabled hash
        // 31 * 31 = 961 apart.
        if (enabled == true) {
            enabledInt = 1;
        } else {
            enabledInt = 0;
        }
        int result1 = configHash * 31 + enabledInt;
        int nameHash;
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }
        int result2 = result1 * 31 + nameHash;
        return result2 * 31 + timing.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("ScheduleRequest(config=");
        builder.append(config);
        builder.append(", enabled=");
        builder.append(enabled);
        builder.append(", name=");
        builder.append(name);
        builder.append(", timing=");
        builder.append(timing);
        builder.append(')');
        return builder.toString();
    }
}
