/*
 * Declares conversions for guardian alerts between HTTP results, socket messages and the stored
 * AlertEntity, plus a mapping from an HTTP code and message to a ScheduleError.
 */
package guardian.alert;

import alert.AlertEntity;
import app.alert.AlertResponse;
import app.di.modules.ScheduleError;
import app.peltevo.socket.PelteVoSocketMessage;

public interface GuardianAlertConverter {
   ScheduleError mapError(int httpCode, String message);

   AlertEntity toModel(PelteVoAlert alert);

   PelteVoAlert fromResponse(int httpCode, AlertResponse response);

   PelteVoAlert fromSocketMessage(PelteVoSocketMessage message);

   PelteVoAlert fromModel(AlertEntity alert);
}
