package app.injection2;

import static org.junit.Assert.assertEquals;

import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus;

import org.joda.time.LocalDateTime;
import org.junit.Test;

/** The expiry rule the subscription screens and the expiry warning rest on (job 48). */
public class ExpiryStatusCalculatorTest {
    private static final LocalDateTime TODAY = new LocalDateTime(2026, 12, 16, 9, 0);

    @Test
    public void bandsAroundTheExpiryDate() {
        assertEquals(ExpiryStatus.ACTIVE, ExpiryStatusCalculator.calculateStatus(null, TODAY));
        assertEquals(ExpiryStatus.ACTIVE, ExpiryStatusCalculator.calculateStatus(TODAY.plusDays(31).toDate(), TODAY));
        assertEquals(ExpiryStatus.EXPIRES_SOON, ExpiryStatusCalculator.calculateStatus(TODAY.plusDays(30).toDate(), TODAY));
        assertEquals(ExpiryStatus.EXPIRES_SOON, ExpiryStatusCalculator.calculateStatus(TODAY.plusMinutes(1).toDate(), TODAY));
        assertEquals(ExpiryStatus.EXPIRED, ExpiryStatusCalculator.calculateStatus(TODAY.toDate(), TODAY));
        assertEquals(ExpiryStatus.EXPIRED, ExpiryStatusCalculator.calculateStatus(TODAY.minusMonths(24).toDate(), TODAY));
        assertEquals(ExpiryStatus.LONG_EXPIRED, ExpiryStatusCalculator.calculateStatus(TODAY.minusMonths(25).toDate(), TODAY));
    }
}
