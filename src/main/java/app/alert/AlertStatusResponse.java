/*
 * Holds an alert's status, violation and created strings as a read-only record, with equality,
 * hashing and a text form over all three fields in that order. No constructor or setter assigns
 * the fields, so they stay null unless filled reflectively under their @JsonFieldName keys.
 */
package app.alert;

import androidx.activity.e_2;

import intrinsics.Intrinsics;

import telberio.ToggleMappingFunctions;

import serialization.JsonFieldName;

public final class AlertStatusResponse {

  @JsonFieldName("status")
  private String status;

  @JsonFieldName("violation")
  private String violation;

  @JsonFieldName("created")
  private String created;

  public final String getCreated() {
    return created;
  }

  public final String getStatus() {
    return status;
  }

  public final String getViolation() {
    return violation;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AlertStatusResponse)) {
      return false;
    }
    AlertStatusResponse other = (AlertStatusResponse) o;
    if (!Intrinsics.areEqual(this.status, other.status)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.violation, other.violation)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.created, other.created)) {
      return false;
    }
    return true;
  }

  /**
   * Folds status, violation and created left to right, multiplying the running total by 31 before
   * adding each next field, with nulls counting as 0. For example, status "a" with the rest null
   * gives (97 × 31 + 0) × 31 + 0 = 93217.
   */
  @Override
  public final int hashCode() {
    String str = this.status;
    int i = 0;
    int hashCode = (str != null ? str.hashCode() : 0) * 31;
    String str2 = this.violation;
    int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
    String str3 = this.created;
    if (str3 != null) {
      i = str3.hashCode();
    }
    return hashCode2 + i;
  }

  @Override
  public final String toString() {
    StringBuilder builder = e_2.b("AlertStatusResponse(status=");
    builder.append(this.status);
    builder.append(", violation=");
    builder.append(this.violation);
    builder.append(", created=");
    return ToggleMappingFunctions.appendWithChar(builder, this.created, ')');
  }
}
