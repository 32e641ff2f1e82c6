package com.prireto.jaguar.feature.more.subscriptions;

/**
 * How far a subscription is from its expiry date: more than 30 days left, 30 days or fewer left,
 * expired for up to 24 months, or expired for longer.
 */
public enum ExpiryStatus {
    ACTIVE,
    EXPIRES_SOON,
    EXPIRED,
    LONG_EXPIRED
}
