/*
 * Carries five string fields of an alarm message, each bound to a short JSON key by its annotation
 * and exposed only through getters; nothing in the class assigns them, so each stays null unless
 * filled from outside the class.
 */
package com.prireto.jaguar.api.cloudnotifications.fcm;

import androidx.annotation.Keep;

import json.JsonFieldName;

@Keep
public class AlarmDataMessage {
   @JsonFieldName(
      value = "eid"
   )
   private String id;
   @JsonFieldName(
      value = "localizationKey"
   )
   private String locKey;
   @JsonFieldName(
      value = "st"
   )
   private String service;
   @JsonFieldName(
      value = "t"
   )
   private String timestamp;
   @JsonFieldName(
      value = "v"
   )
   private String vin;

   public String getId() {
      return this.id;
   }

   public String getLocKey() {
      return this.locKey;
   }

   public String getService() {
      return this.service;
   }

   public String getTimestamp() {
      return this.timestamp;
   }

   public String getVin() {
      return this.vin;
   }
}
