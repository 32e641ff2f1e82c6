/*
 * Immutable value holding three integer settings: the minimum and maximum alarm durations and a
 * cooldown duration. It is compared and hashed field by field.
 */
package app.settings.entity;

public final class SystemSettingsEntity {

  public final int minAlarmDuration;
  public final int maxAlarmDuration;
  public final int cooldownDuration;

  public SystemSettingsEntity(
      final int minAlarmDuration, final int maxAlarmDuration, final int cooldownDuration) {
    this.minAlarmDuration = minAlarmDuration;
    this.maxAlarmDuration = maxAlarmDuration;
    this.cooldownDuration = cooldownDuration;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) return true;
    // instanceof also rejects null, so equals(null) returns false.
    if (!(other instanceof SystemSettingsEntity)) return false;
    final SystemSettingsEntity otherSystemSettingsEntity = (SystemSettingsEntity) other;
    if (this.minAlarmDuration != otherSystemSettingsEntity.minAlarmDuration) return false;
    if (this.maxAlarmDuration != otherSystemSettingsEntity.maxAlarmDuration) return false;
    if (this.cooldownDuration != otherSystemSettingsEntity.cooldownDuration) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the value itself. For example, min 1, max 2 and cooldown 3 hash to
    // (1*31+2)*31+3 = 1026; large values simply wrap on overflow.
    int result = Integer.hashCode(this.minAlarmDuration);
    result = result * 31 + Integer.hashCode(this.maxAlarmDuration);
    result = result * 31 + Integer.hashCode(this.cooldownDuration);
    return result;
  }

  @Override
  public String toString() {
    // Fields are listed in declaration order, which matches the constructor's argument order.
    return "SystemSettingsEntity("
        + "minAlarmDuration=" + this.minAlarmDuration + ", "
        + "maxAlarmDuration=" + this.maxAlarmDuration + ", "
        + "cooldownDuration=" + this.cooldownDuration
        + ")";
  }
}
