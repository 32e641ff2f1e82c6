/*
 * Implements MessageSource by starting each request from the single that authRepository.get()
 * returns. That single is combined in a j_2 with a trigger holding this service and the call's
 * arguments. sendMessage adds one more layer, an f_2 built with a kind-0 ErrorLogConsumer, which
 * logs any Throwable passed to it. fetchMessages null-checks neither of its arguments.
 */
package app.messages;

import attachment.AttachmentContent;

import app.auth.model.User;

import io.reactivex.internal.operators.single.f_2;
import io.reactivex.internal.operators.single.j_2;
import io.reactivex.internal.operators.single.p_2;

import kotlin.jvm.internal.Intrinsics;

import messaging.MessagingApi;
import messaging.SingleSupplier;

public final class MessageService
implements MessageSource {
    public final SingleSupplier authRepository;
    public final MessagingApi messageRepository;
    public final User user;

    public MessageService(User user, SingleSupplier singleSupplier, MessagingApi messagingApi) {
        // Each argument is null-checked before any field is set, so a null throws and no service
        // is built.
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(singleSupplier, "authRepository");
        Intrinsics.checkNotNullParameter(messagingApi, "messageRepository");
        this.user = user;
        this.authRepository = singleSupplier;
        this.messageRepository = messagingApi;
    }

    @Override
    public j_2 fetchMessages(String path, AttachmentContent attachments) {
        p_2 single = this.authRepository.get();
        ServiceTrigger trigger = new ServiceTrigger(this, path, attachments, 0);
        return new j_2(single, trigger);
    }

    @Override
    public f_2 sendMessage(String string, String string2) {
        Intrinsics.checkNotNullParameter(string, "subject");
        Intrinsics.checkNotNullParameter(string2, "text");
        // authRepository.get() runs once per call, when the chain is built, not once at
        // construction.
        p_2 single = this.authRepository.get();
        SendMessageTrigger trigger = new SendMessageTrigger(this, string, string2, 0);
        j_2 sent = new j_2<>(single, trigger);
        ErrorLogConsumer onError = new ErrorLogConsumer(0);
        return new f_2<>(sent, onError);
    }
}
