package com.prireto.jaguar.logger.events;

/**
 * Marker for logger events that report an error or alert.
 */
public interface AlertEvent extends LoggerEvent {

}
