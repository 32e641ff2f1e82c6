/*
 * Immutable value type for one pushed notification, holding a body key, vin and service, with
 * field-by-field equals, hashCode and toString. The title key is never set, so it is always null.
 */
package app.di5;

import telberio.ToggleMappingFunctions;

import app.remote.resources.CalendarTypeResource;

import runtime.Intrinsics;

public final class NotificationMessage implements NotificationsMarker {
  public final String bodyLocalisationKey;

  public final String service;

  /**
   * Final and initialised to null, and no constructor assigns it, so equals always matches on it
   * and hashCode gets 0 from it.
   */
  public final String titleLocalisationKey = null;

  public final String vin;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NotificationMessage)) {
      return false;
    }
    NotificationMessage notificationMessage = (NotificationMessage) obj;
    // Intrinsics.areEqual is null-safe, so a null body, vin or service compares equal to another
    // null.
    return Intrinsics.areEqual((Object) this.titleLocalisationKey, (Object) notificationMessage.titleLocalisationKey) && Intrinsics.areEqual((Object) this.bodyLocalisationKey, (Object) notificationMessage.bodyLocalisationKey) && Intrinsics.areEqual((Object) this.vin, (Object) notificationMessage.vin) && Intrinsics.areEqual((Object) this.service, (Object) notificationMessage.service);
  }

  @Override
  public final int hashCode() {
    String title = this.titleLocalisationKey;
    // With the title always null this is 0 * 31 = 0.
    int titleHash = (title == null ? 0 : title.hashCode()) * 31;
    int bodyHash = CalendarTypeResource.hashCombine(this.bodyLocalisationKey, titleHash, 31);
    int vinHash = CalendarTypeResource.hashCombine(this.vin, bodyHash, 31);
    // service is dereferenced directly, so a null service makes hashCode throw
    // NullPointerException.
    return this.service.hashCode() + vinHash;
  }

  @Override
  public final String toString() {
    StringBuilder builder = androidx.activity.e_2.b("NotificationMessage(titleLocalisationKey=");
    builder.append(this.titleLocalisationKey);
    builder.append(", bodyLocalisationKey=");
    builder.append(this.bodyLocalisationKey);
    builder.append(", vin=");
    builder.append(this.vin);
    builder.append(", service=");
    // For body "k", vin "V1" and service "s", the builder holds
    // "NotificationMessage(titleLocalisationKey=null, bodyLocalisationKey=k, vin=V1, service="
    // before this call.
    return ToggleMappingFunctions.appendWithChar(builder, this.service, ')');
  }

  public NotificationMessage(String bodyLocalisationKey, String vin, String service) {
    this.bodyLocalisationKey = bodyLocalisationKey;
    this.vin = vin;
    this.service = service;
  }
}
