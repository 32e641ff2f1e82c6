/*
 * Reads one schedule back from JSON: its config, enabled flag, id, name, target and timing, each
 * under the key its annotation names. The nested ConfigResponse, TargetResponse and TimingResponse
 * objects bring their own equality and hashing, which equals and hashCode here call in field
 * order. No constructor or setter is declared, so every field may be null, and each getter returns
 * it unchanged.
 */
package schedule2;

import json.JsonFieldName;
import rg.i;

public final class ScheduleResponse {
    @JsonFieldName("config")
    private ConfigResponse config;
    /**
     * This is a boxed Boolean, so a missing flag stays null, and callers of getEnabled must tell
     * null apart from false.
     */
    @JsonFieldName("enabled")
    private Boolean enabled;
    @JsonFieldName("id")
    private String id;
    @JsonFieldName("name")
    private String name;
    @JsonFieldName("target")
    private TargetResponse target;
    @JsonFieldName("timing")
    private TimingResponse timing;

    public final ConfigResponse getConfig() {
        return config;
    }

    public final Boolean getEnabled() {
        return enabled;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final TargetResponse getTarget() {
        return target;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScheduleResponse)) {
            return false;
        }
        ScheduleResponse other = (ScheduleResponse) object;
        // Fields are compared in the same order that hashCode combines them, and the method
        // returns false at the first mismatch.
        if (!i.a(config, other.config)) {
            return false;
        }
        if (!i.a(enabled, other.enabled)) {
            return false;
        }
        if (!i.a(id, other.id)) {
            return false;
        }
        if (!i.a(name, other.name)) {
            return false;
        }
        if (!i.a(target, other.target)) {
            return false;
        }
        if (!i.a(timing, other.timing)) {
            return false;
        }
        return true;
    }

    public final TimingResponse getTiming() {
        return timing;
    }

    @Override
    public final int hashCode() {
        // Fields fold in as h = h * 31 + fieldHash in the order config, enabled, id, name, target,
        // timing, with 0 for each null.
        int configHash;
        if (config == null) {
            configHash = 0;
        } else {
            configHash = config.hashCode();
        }

        int enabledHash;
        if (enabled == null) {
            enabledHash = 0;
        } else {
            // Boolean.hashCode gives 1231 for true and 1237 for false, unlike ScheduleRequest,
            // which adds 1 or 0.
            enabledHash = enabled.hashCode();
        }
        int result1 = (configHash * 31) + enabledHash;

        int idHash;
        if (id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }
        int result2 = result1 * 31 + idHash;

        int nameHash;
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }
        int result3 = result2 * 31 + nameHash;

        int targetHash;
        if (target == null) {
            targetHash = 0;
        } else {
            targetHash = target.hashCode();
        }
        int result4 = result3 * 31 + targetHash;

        int timingHash;
        if (timing == null) {
            timingHash = 0;
        } else {
            timingHash = timing.hashCode();
        }
        return result4 * 31 + timingHash;
    }

    @Override
    public final String toString() {
        // Each nested object is appended through its own toString, so nested forms appear inline,
        // and null fields print as null.
        StringBuilder builder = androidx.activity.e_2.b("ScheduleResponse(config=");
        builder.append(config);
        builder.append(", enabled=");
        builder.append(enabled);
        builder.append(", id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", target=");
        builder.append(target);
        builder.append(", timing=");
        builder.append(timing);
        builder.append(')');
        return builder.toString();
    }
}
