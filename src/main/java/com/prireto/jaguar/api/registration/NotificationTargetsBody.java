/*
 * Builds the JSON request body for a notification-targets post. Builder collects plain values, and
 * build() converts them: it turns the millisecond expiry into Joda DateTime text, fixes state to
 * CONFIRMED and composes uri. The private constructor leaves build() as the only way to create a
 * body in code.
 */
package com.prireto.jaguar.api.registration;

import androidx.annotation.Keep;

import app.ui.HtmlTextUtils;

import k3.b_2;

import java.util.List;

import org.joda.time.DateTime;

@Keep  public class NotificationTargetsBody {
   private static final String STATE_CONFIRMED = "CONFIRMED";
   public static final int SOCKET_VERSION = 2;
   @b_2("expireAt")  private String expireAt;
   @b_2("name")  private String name;
   @b_2("services")  private List<String> services;
   @b_2("state")  private String state;
   @b_2("uri")  private String uri;
   @b_2("websocketVersion")  private Integer websocketVersion;
   private NotificationTargetsBody() {}

   public String getUri() {
      return uri;
   }
   public static final class Builder {
      public long expireAtMillis;
      public String name;
      public List<String> services;
      public Integer websocketVersion;
      public String websocketHost;
      public String websocketPath;
      public String app;
      public String service;
      public Builder() {}

      public final NotificationTargetsBody build() {
         NotificationTargetsBody notificationTargetsBody = new NotificationTargetsBody();
         // Joda's DateTime.toString gives ISO-8601 text in the default time zone, so the same
         // millisecond value prints differently on devices set to different zones.
         notificationTargetsBody.expireAt = new DateTime(this.expireAtMillis).toString();
         notificationTargetsBody.name = this.name;
         notificationTargetsBody.services = this.services;
         notificationTargetsBody.state = NotificationTargetsBody.STATE_CONFIRMED;
         notificationTargetsBody.websocketVersion = this.websocketVersion;
         // uri is pn, then :ws:host and :path when each is present, then the query; for host h,
         // path p, app a and service s it reads pn:ws:h:p?APP=a&SERVICE=s, and a null app or
         // service is appended as the text null.
         StringBuilder sb = new StringBuilder();
         sb.append("pn");
         if (!HtmlTextUtils.isNullOrEmpty(websocketHost)) {
            sb.append(":ws:").append(websocketHost);
         }

         if (!HtmlTextUtils.isNullOrEmpty(websocketPath)) {
            sb.append(":").append(websocketPath);
         }

         sb.append("?APP=").append(app).append("&SERVICE=").append(service);
         notificationTargetsBody.uri = sb.toString();
         return notificationTargetsBody;
      }
   }
}
