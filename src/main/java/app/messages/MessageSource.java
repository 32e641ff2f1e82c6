package app.messages;

import attachment.AttachmentContent;

import io.reactivex.internal.operators.single.f_2;
import io.reactivex.internal.operators.single.j_2;

/**
 * The signed-in user's feedback conversation: sends a message with its subject and text, and
 * attaches content to a sent message.
 */
public interface MessageSource {

    j_2 fetchMessages(String path, AttachmentContent attachments);

    f_2<String> sendMessage(String string, String string2);
}
