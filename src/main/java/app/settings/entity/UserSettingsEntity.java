/*
 * Immutable value for a user's notification choices, made of push and SMS flags plus a default
 * alarm duration, with field-wise equality, hashing and string form.
 */
package app.settings.entity;

public final class UserSettingsEntity {

  public final boolean pushEnabled;
  public final boolean smsEnabled;
  public final int defaultAlarmDuration;

  public UserSettingsEntity(
      final boolean pushEnabled, final boolean smsEnabled, final int defaultAlarmDuration) {
    this.pushEnabled = pushEnabled;
    this.smsEnabled = smsEnabled;
    this.defaultAlarmDuration = defaultAlarmDuration;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) return true;
    // instanceof also rejects null, so equals(null) returns false.
    if (!(other instanceof UserSettingsEntity)) return false;
    final UserSettingsEntity otherUserSettingsEntity = (UserSettingsEntity) other;
    if (this.pushEnabled != otherUserSettingsEntity.pushEnabled) return false;
    if (this.smsEnabled != otherUserSettingsEntity.smsEnabled) return false;
    if (this.defaultAlarmDuration != otherUserSettingsEntity.defaultAlarmDuration) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // booleans hash as 1 or 0
    int result = this.pushEnabled ? 1 : 0;
    // Example: push true, SMS false and duration 5 give (1*31+0)*31+5 = 966. Using 1 and 0 instead
    // of Boolean.hashCode's 1231 and 1237 still gives equal objects equal hashes.
    result = result * 31 + (this.smsEnabled ? 1 : 0);
    result = result * 31 + Integer.hashCode(this.defaultAlarmDuration);
    return result;
  }

  @Override
  public String toString() {
    return "UserSettingsEntity("
        + "pushEnabled=" + this.pushEnabled + ", "
        + "smsEnabled=" + this.smsEnabled + ", "
        + "defaultAlarmDuration=" + this.defaultAlarmDuration
        + ")";
  }
}
