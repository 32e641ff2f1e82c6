/*
 * Immutable holder of a minimum alarm duration, a maximum alarm duration and a cooldown duration,
 * compared and hashed by value.
 */
package app.peltevo.settings;

import androidx.activity.e_2;

import app.text.ListUtils;

import app.datechooser.HashUtils;

public final class SystemSettings {
    public final int minAlarmDuration;
    public final int maxAlarmDuration;
    public final int cooldownDuration;

    public SystemSettings() {
        // Delegates to the int constructor. That constructor ignores its argument and applies the
        // defaults 60, 2592000 and 160000, in the order min, max, cooldown.
        this(0);
    }

    public SystemSettings(final int n) {
        this(60, 2592000, 160000);
    }

    public SystemSettings(final int minAlarmDuration, final int maxAlarmDuration, final int cooldownDuration) {
        this.minAlarmDuration = minAlarmDuration;
        this.maxAlarmDuration = maxAlarmDuration;
        this.cooldownDuration = cooldownDuration;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemSettings)) {
            return false;
        }
        final SystemSettings systemSettings = (SystemSettings)o;
        return this.minAlarmDuration == systemSettings.minAlarmDuration && this.maxAlarmDuration == systemSettings.maxAlarmDuration && this.cooldownDuration == systemSettings.cooldownDuration;
    }

    @Override
    public int hashCode() {
        final int minAlarmDuration = this.minAlarmDuration;
        // Integer.hashCode returns the value itself. The min duration times 31 goes to
        // HashUtils.combine with the max duration and 31, and the cooldown is added last, so field
        // order affects the result.
        return Integer.hashCode(this.cooldownDuration) + HashUtils.combine(this.maxAlarmDuration, Integer.hashCode(minAlarmDuration) * 31, 31);
    }

    @Override
    public String toString() {
        final StringBuilder b = e_2.b("SystemSettings(minAlarmDuration=");
        b.append(this.minAlarmDuration);
        b.append(", maxAlarmDuration=");
        b.append(this.maxAlarmDuration);
        b.append(", cooldownDuration=");
        // The returned string comes from ListUtils.appendValue, given the builder, the cooldown
        // and the closing parenthesis.
        return ListUtils.appendValue(b, this.cooldownDuration, ')');
    }
}
