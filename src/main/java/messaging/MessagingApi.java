/*
 * Declares two calls for messaging about a vehicle on behalf of a user: one creates a message and
 * yields its id, and the other adds an attachment to a given message id.
 */
package messaging;

import attachment.AttachmentContent;
import attachment.AttachmentId;

import com.prireto.cloudfeedback.data.models.MessageId;

import io.reactivex.Single;

import app.auth.model.User;

public interface MessagingApi {
  Single<MessageId> createMessage(String vin, User user, String messageBody, String subject);

  Single<AttachmentId> addAttachment_I765HZ0(String vin, String messageId, User user, AttachmentContent attachment);
}
