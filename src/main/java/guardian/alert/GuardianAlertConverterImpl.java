/*
 * PelteVoAlert is the hub: HTTP results and socket messages become alerts, and alerts convert to
 * and from AlertEntity. Only an explicit active signal gives ActiveStatus: code 200, an active
 * socket status, or an entity with active set; everything else is inactive. A separate method maps
 * failed HTTP codes to ScheduleError values and does not depend on the other conversions.
 */
package guardian.alert;

import alert.AlertEntity;
import app.alert.AlertResponse;
import app.alert.AlertStatusResponse;
import app.di.modules.ScheduleError;
import app.peltevo.socket.PelteVoSocketMessage;

import com.google.gson.Gson;

import common.AssistanceRepositoryProvider;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

/**
 * Converts guardian alerts between HTTP results, socket messages, the stored AlertEntity and
 * PelteVoAlert; timestamps go through AssistanceRepositoryProvider in both directions.
 */
public final class GuardianAlertConverterImpl implements GuardianAlertConverter {
   /**
    * Used only by fromSocketMessage to parse the attachment body.
    */
   public final Gson gson;
   /**
    * Used only for formatting in toModel; all parsing goes through static calls.
    */
   public final AssistanceRepositoryProvider dateTimeConverter;

   public GuardianAlertConverterImpl(Gson gson) {
      // The converter is created here rather than passed in, so callers supply only Gson.
      AssistanceRepositoryProvider converter = new AssistanceRepositoryProvider();
      Intrinsics.checkNotNullParameter(gson, "gson");
      this.gson = gson;
      this.dateTimeConverter = converter;
   }

   /**
    * 400 keeps the message in BadRequestError, while 401 and 404 give shared instances without it.
    * Other codes check the message: 500 with "NoNetworkException" gives NoNetworkError, and 500
    * with any other message, including null, gives UnknownError.
    */
   @Override
   public final ScheduleError mapError(int httpCode, String message) {
      ScheduleError error;
      switch (httpCode) {
         case 400:
            error = new ScheduleError.BadRequestError(message);
            break;
         case 401:
            error = ScheduleError.UnauthorizedError.INSTANCE;
            break;
         case 404:
            error = ScheduleError.NotFoundError.INSTANCE;
            break;
         default:
            if (Intrinsics.areEqual(message, "NoNetworkException")) {
               error = ScheduleError.NoNetworkError.INSTANCE;
            } else {
               error = new ScheduleError.UnknownError(message);
            }
      }

      return error;
   }

   /**
    * Only ActiveStatus counts as active; InactiveStatus stores false.
    */
   @Override
   public final AlertEntity toModel(PelteVoAlert alert) {
      Intrinsics.checkNotNullParameter(alert, "alert");
      boolean active = alert.status instanceof AlertStatus.ActiveStatus;
      DateTime time = alert.created;
      String createdText;
      // A null time leaves the text null instead of calling the formatter; the violation time
      // below follows the same rule.
      if (time != null) {
         createdText = this.dateTimeConverter.formatServerDateTime(time);
      } else {
         createdText = null;
      }

      time = alert.violation;
      String violationText;
      if (time != null) {
         violationText = this.dateTimeConverter.formatServerDateTime(time);
      } else {
         violationText = null;
      }

      return new AlertEntity(active, createdText, violationText);
   }

   /**
    * Only code 200 gives ActiveStatus, even with a null response, in which case both times are
    * parsed from null text. Any other code, such as 204 or 404, gives an inactive alert with both
    * times null, without reading the response.
    */
   @Override
   public final PelteVoAlert fromResponse(int httpCode, AlertResponse response) {
      PelteVoAlert alert;
      if (httpCode == 200) {
         String text;
         if (response != null) {
            text = response.getViolation();
         } else {
            text = null;
         }

         DateTime violation = AssistanceRepositoryProvider.parseDateTime(text);
         if (response != null) {
            text = response.getCreated();
         } else {
            text = null;
         }

         // The constructor order is status, violation, created; violation was parsed above and
         // created is parsed inline.
         alert = new PelteVoAlert(AlertStatus.ActiveStatus.instance, violation, AssistanceRepositoryProvider.parseDateTime(text));
      } else {
         alert = new PelteVoAlert(AlertStatus.InactiveStatus.instance, null, null);
      }

      return alert;
   }

   @Override
   public final PelteVoAlert fromSocketMessage(PelteVoSocketMessage message) {
      Intrinsics.checkNotNullParameter(message, "message");
      String contentType = message.contentType;
      boolean isAlertMessage;
      // Only the two alert content types count; any other message returns null, so callers must
      // handle a null alert.
      if (!Intrinsics.areEqual(contentType, "application/wirelesscar.GuardianAlert-v1+json") && !Intrinsics.areEqual(contentType, "application/wirelesscar.GuardianAlertStatus-v1+json")) {
         isAlertMessage = false;
      } else {
         isAlertMessage = true;
      }

      PelteVoAlert alert = null;
      if (isAlertMessage) {
         AlertStatusResponse response;
         try {
            // A parse failure is logged and treated like a missing body, so the message still
            // yields an inactive alert with both times parsed from null text.
            response = (AlertStatusResponse) this.gson.fromJson(message.attachmentBody, AlertStatusResponse.class);
         } catch (Exception e) {
            jl.a_2.a.f(e, "Unable to parse Alert Status Socket Message");
            response = null;
         }

         String statusText;
         AlertStatus status;
         // A null response or null status text gives InactiveStatus without the comparison;
         // otherwise the status depends on comparing the text with ACTIVE.
         if (response != null && (statusText = response.getStatus()) != null && fj.i.A(statusText, "ACTIVE", true)) {
            status = AlertStatus.ActiveStatus.instance;
         } else {
            status = AlertStatus.InactiveStatus.instance;
         }

         String text;
         if (response != null) {
            text = response.getViolation();
         } else {
            text = null;
         }

         DateTime violation = AssistanceRepositoryProvider.parseDateTime(text);
         if (response != null) {
            text = response.getCreated();
         } else {
            text = null;
         }

         alert = new PelteVoAlert(status, violation, AssistanceRepositoryProvider.parseDateTime(text));
      }

      return alert;
   }

   /**
    * A null entity is accepted and yields an inactive alert with both times null.
    */
   @Override
   public final PelteVoAlert fromModel(AlertEntity alert) {
      AlertStatus status;
      if (alert != null && alert.active) {
         status = AlertStatus.ActiveStatus.instance;
      } else {
         status = AlertStatus.InactiveStatus.instance;
      }

      DateTime violationTime = null;
      DateTime createdTime;
      String createdText;
      // Each time is parsed only when its text is non-null; a null text leaves that time null.
      if (alert != null && (createdText = alert.created) != null) {
         createdTime = AssistanceRepositoryProvider.parseDateTime(createdText);
      } else {
         createdTime = null;
      }

      if (alert != null) {
         String violationText = alert.violation;
         if (violationText != null) {
            violationTime = AssistanceRepositoryProvider.parseDateTime(violationText);
         }
      }

      return new PelteVoAlert(status, violationTime, createdTime);
   }
}
