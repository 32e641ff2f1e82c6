package app.messages;

import app.remote2.AbstractRemoteFunctionController;
import app.subscriptions2.ServiceSubscription;

import attachment.AttachmentContent;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import io.reactivex.functions.Function;

import jalvano.ResponseMapper;

/**
 * One flatMap step for several chains; kind picks the step and first, second and third are its
 * captured values. Kind 0 (MessageService.fetchMessages) uploads an attachment to a sent message
 * with the token it is given; kind 1 (ServiceSubscribeMapper) handles the remote-function response
 * that follows the vehicle-status wait, as ResponseMapper kind 1 does for a ServiceSubscription.
 */
public final class ServiceTrigger implements Function<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ServiceTrigger(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                MessageService service = (MessageService) first;
                String messageId = (String) second;
                AttachmentContent attachment = (AttachmentContent) third;
                return service.messageRepository.addAttachment_I765HZ0((String) value, messageId, service.user, attachment);
            }
            case 1: {
                AbstractRemoteFunctionController owner = (AbstractRemoteFunctionController) first;
                ServiceSubscription subscription = new ServiceSubscription((ServiceName) second, (ServiceAction) third);
                return new ResponseMapper(1, owner, subscription).apply(value);
            }
            default:
                throw new UnsupportedOperationException("ServiceTrigger kind " + kind + " is not built");
        }
    }
}
