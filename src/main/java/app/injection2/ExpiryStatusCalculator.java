/*
 * Classifies an optional expiry date against a given moment into one of four ExpiryStatus bands.
 */
package app.injection2;

import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus;

import java.util.Date;

import org.joda.time.Days;
import org.joda.time.LocalDateTime;
import org.joda.time.Months;

public final class ExpiryStatusCalculator {
    public static ExpiryStatus calculateStatus(Date expiryDate, LocalDateTime today) {
        // No expiry date counts as ACTIVE.
        if (expiryDate == null) {
            return ExpiryStatus.ACTIVE;
        }
        LocalDateTime fromDateFields = LocalDateTime.fromDateFields(expiryDate);
        // Before expiry, more than 30 whole days left is ACTIVE and 30 or fewer is EXPIRES_SOON.
        // At or after expiry, up to 24 whole months past is EXPIRED and 25 or more is
        // LONG_EXPIRED.
        return today.compareTo(fromDateFields) < 0 && Days.daysBetween(today, fromDateFields).compareTo(Days.days(30)) > 0 ? ExpiryStatus.ACTIVE : today.compareTo(fromDateFields) < 0 && Days.daysBetween(today, fromDateFields).compareTo(Days.days(30)) <= 0 ? ExpiryStatus.EXPIRES_SOON : today.compareTo(fromDateFields) >= 0 && Months.monthsBetween(fromDateFields, today).compareTo(Months.months(24)) <= 0 ? ExpiryStatus.EXPIRED : ExpiryStatus.LONG_EXPIRED;
    }
}
