/*
 * Models one socket service message, mapped from short JSON keys: service type, event id,
 * timestamp, VIN, and an attachment holding a content type and a body. Static factories build test
 * messages with a fixed event id and either a fixed or caller-chosen timestamp and content type.
 * Two static lookups pick a message for a given service from a list: the first match, or the one
 * with the latest parseable timestamp. The service name is kept as a raw string and turned into a
 * ServiceName only when read, so both lookups go through ServiceName.from for every element.
 */
package com.prireto.jaguar.api.socket;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import java.util.List;

import json.JsonFieldName;

import log.AppLogger;

import org.joda.time.DateTime;

@Keep
public class ServiceMessage {

    /**
     * These fixed values are shared by every mock message. The timestamp is in ISO-8601 form so
     * that DateTime.parse in getLatestServiceMessage can read it.
     */
    private static final String MOCK_EID = "2306269060_1500037508000_11_@NGTP";
    private static final String MOCK_TIMESTAMP = "2030-07-14T13:05:12.205Z";
    private static final String MOCK_CONTENT_TYPE = "application/vnd.ngtp.org.if9.healthstatus-v3+json";

    @JsonFieldName("st")
    private String serviceName;

    @JsonFieldName("eid")
    private String eid;

    @JsonFieldName("t")
    private String timestamp;

    @JsonFieldName("v")
    private String vin;

    @JsonFieldName("a")
    private Attachment attachment;


    /**
     * Delegates with the fixed mock timestamp, so all messages built this way share one time.
     * Given several of them, getLatestServiceMessage keeps the first in the list.
     */
    public static ServiceMessage createMockServiceMessage(final String vin, final ServiceName serviceName,
                                                          final String attachmentBody) {
        return createMockServiceMessage(vin, serviceName, MOCK_TIMESTAMP, attachmentBody);
    }

    /**
     * Creates a mock service message for testing purposes.
     * @param vin - vehicle VIN for which service message is sent
     * @param serviceName - current service name
     * @param timestamp - new timestamp for the service message
     * @param attachmentBody - new attachment body (current health status)
     * @return ServiceMessage
     */
    public static ServiceMessage createMockServiceMessage(final String vin, final ServiceName serviceName,
                                                          final String timestamp, final String attachmentBody) {
        ServiceMessage serviceMessage = new ServiceMessage();
        // Stores serviceName.name(), so serviceName must be non-null; getServiceName later turns
        // this string back into a ServiceName.
        serviceMessage.serviceName = serviceName.name();
        serviceMessage.eid = MOCK_EID;
        serviceMessage.timestamp = timestamp;
        serviceMessage.vin = vin;
        serviceMessage.attachment = new Attachment(MOCK_CONTENT_TYPE, attachmentBody);
        return serviceMessage;
    }

    /**
     * Works like the three-argument factory except that the caller chooses the attachment content
     * type.
     */
    public static ServiceMessage createMockServiceMessageForContentType(final String vin, final ServiceName serviceName,
                                                                        final String attachmentBody,
                                                                        final String contentType) {
        ServiceMessage serviceMessage = new ServiceMessage();
        serviceMessage.serviceName = serviceName.name();
        serviceMessage.eid = MOCK_EID;
        serviceMessage.timestamp = MOCK_TIMESTAMP;
        serviceMessage.vin = vin;
        serviceMessage.attachment = new Attachment(contentType, attachmentBody);
        return serviceMessage;
    }


    public Attachment getAttachment() {
        return attachment;
    }

    public String getAttachmentBody() {
        // Returns null when no attachment is set instead of throwing, so callers must handle a
        // missing body.
        return attachment != null ? attachment.body : null;
    }

    /**
     * @return the service name parsed from this message.
     */
    public ServiceName getServiceName() {
        // The conversion runs on every call; what comes back for an unrecognised or null string is
        // decided by ServiceName.from.
        return ServiceName.from(serviceName);
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVin() {
        return vin;
    }

    @Nullable
    public static ServiceMessage getServiceMessage(@NonNull List<ServiceMessage> serviceMessageList, ServiceName serviceName) {
        for (ServiceMessage serviceMessage : serviceMessageList) {
            if (serviceMessage.getServiceName() == serviceName) {
                return serviceMessage;
            }
        }
        return null;
    }

    @Nullable
    public static ServiceMessage getLatestServiceMessage(@NonNull List<ServiceMessage> serviceMessageList, ServiceName serviceName) {
        ServiceMessage latestServiceMessage = null;
        DateTime latestDateTime = null;
        for (ServiceMessage serviceMessage : serviceMessageList) {
            // Here the match uses equals on the parsed name, so getServiceName must return a
            // non-null value for every element in the list.
            if (serviceMessage.getServiceName().equals(serviceName)) {
                try {
                    // A timestamp that fails to parse is logged and its message skipped. If every
                    // matching message has a bad timestamp, the result is null.
                    DateTime date = DateTime.parse(serviceMessage.timestamp);
                    // Only a strictly later time replaces the current pick. With matching
                    // timestamps of 10:00, 12:00 and 12:00, the first 12:00 message is kept,
                    // because an equal time is not isAfter.
                    if (null == latestDateTime || date.isAfter(latestDateTime)) {
                        latestDateTime = date;
                        latestServiceMessage = serviceMessage;
                    }
                } catch (Exception e) {
                    AppLogger.INSTANCE.log(e, "Exception encountered checking timestamp: (timestamp=%s)", serviceMessage.timestamp);
                }

            }
        }
        return latestServiceMessage;
    }

    @Keep
    public static class Attachment {

        @JsonFieldName("ct")
        private final String contentType;
        @JsonFieldName("b")
        private final String body;

        public Attachment(String contentType, String body) {
            this.contentType = contentType;
            this.body = body;
        }

        public String getContentType() {
            return contentType;
        }

    }
}
