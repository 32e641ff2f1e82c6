/*
 * Holds an alert's violation and created strings as a read-only value, compared, hashed and
 * printed by both fields. No constructor or setter assigns the fields, so they stay null unless
 * set reflectively under their @JsonFieldName keys.
 */
package app.alert;

import androidx.activity.e_2;

import intrinsics.Intrinsics;

import telberio.ToggleMappingFunctions;

import serialization.JsonFieldName;

public final class AlertResponse {

  @JsonFieldName("violation")
  private String violation;

  @JsonFieldName("created")
  private String created;

  public final String getCreated() {
    return created;
  }

  public final String getViolation() {
    return violation;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AlertResponse)) {
      return false;
    }
    AlertResponse other = (AlertResponse) o;
    if (!Intrinsics.areEqual(this.violation, other.violation)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.created, other.created)) {
      return false;
    }
    return true;
  }

  /**
   * The result is 31 times the violation hash plus the created hash, with a null field counting as
   * 0. For example, violation null and created "a" give 0 + 97 = 97.
   */
  @Override
  public final int hashCode() {
    String str = this.violation;
    int i = 0;
    int hashCode = (str != null ? str.hashCode() : 0) * 31;
    String str2 = this.created;
    if (str2 != null) {
      i = str2.hashCode();
    }
    return hashCode + i;
  }

  @Override
  public final String toString() {
    StringBuilder builder = e_2.b("AlertResponse(violation=");
    builder.append(this.violation);
    builder.append(", created=");
    return ToggleMappingFunctions.appendWithChar(builder, this.created, ')');
  }
}
