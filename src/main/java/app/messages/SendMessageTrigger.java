package app.messages;

import com.prireto.cloudfeedback.data.models.MessageId;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Sends the feedback message once the access token arrives (kind 0, built by
 * MessageService.sendMessage) and gives the new message's id as a String, the form the attachment
 * upload takes.
 */
public final class SendMessageTrigger implements Function<Object, Single<String>> {
    public final int kind;
    public final MessageService service;
    public final String subject;
    public final String text;

    public SendMessageTrigger(MessageService service, String subject, String text, int kind) {
        this.service = service;
        this.subject = subject;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Single<String> apply(Object token) {
        Single<MessageId> created = service.messageRepository.createMessage((String) token, service.user, subject, text);
        return created.map(MessageId::getValue);
    }
}
