package com.prireto.jaguar.logger.events;

/**
 * Used to track the event of subscribe and unsubscribe to a particular socket topic.
 */
public final class SocketSubscription {
    public Type type;
    public String topicPrefix = "/user/topic/DEVICE.";
    public boolean subscribed;

    /**
     * A null subscribed argument throws NullPointerException when it is unboxed into the primitive
     * field.
     */
    public SocketSubscription(Type type, Boolean subscribed) {
        this.type = type;
        this.subscribed = subscribed;
    }

    public enum Type {
        SOCKET_SUBSCRIBED, SOCKET_UNSUBSCRIBED
    }
}
