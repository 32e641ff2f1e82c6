package com.prireto.jaguar.api.registration;

/**
 * The repository that registers this device's push target for a vehicle's notifications;
 * BaiduPushRepository is the one the app builds.
 */
public interface NotificationRegistrationRepository {
}
