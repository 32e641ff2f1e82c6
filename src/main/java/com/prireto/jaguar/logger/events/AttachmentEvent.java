package com.prireto.jaguar.logger.events;

/**
 * Logs the attachment body of a service message received over the socket.
 */
public final class AttachmentEvent implements LoggerEvent {

    public final String attachmentBody;

    public AttachmentEvent(String attachmentBody) {
        this.attachmentBody = attachmentBody;
    }

    @Override
    public final String getType() {
        return "attachment";
    }

    @Override
    public final String getEventDetails() {
        return attachmentBody;
    }
}
