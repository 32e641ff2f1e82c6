package app.injection2;

import static org.junit.Assert.assertEquals;

import app.resources.ResourceProvider;
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.lang.reflect.Proxy;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/** How the subscription screens word and colour a package's expiry date (job 48). */
public class SubscriptionExpiryFormatterTest {

    /** Answers getFormattedString with "<string id>|<arguments>" so the chosen label can be checked. */
    private static final ResourceProvider RESOURCES = (ResourceProvider) Proxy.newProxyInstance(
            ResourceProvider.class.getClassLoader(), new Class<?>[] {ResourceProvider.class},
            (proxy, method, args) -> {
                if (!method.getName().equals("getFormattedString")) {
                    throw new UnsupportedOperationException(method.getName());
                }
                return args[0] + "|" + Arrays.toString((Object[]) args[1]);
            });

    @Test
    public void expiredAndLongExpiredShareTheExpiredStyle() {
        assertEquals(R.style.SubscriptionExpiryDateActive, SubscriptionExpiryFormatter.expiryStyleResource(ExpiryStatus.ACTIVE));
        assertEquals(R.style.SubscriptionExpiryDateExpiring, SubscriptionExpiryFormatter.expiryStyleResource(ExpiryStatus.EXPIRES_SOON));
        assertEquals(R.style.SubscriptionExpiryDateExpired, SubscriptionExpiryFormatter.expiryStyleResource(ExpiryStatus.EXPIRED));
        assertEquals(R.style.SubscriptionExpiryDateExpired, SubscriptionExpiryFormatter.expiryStyleResource(ExpiryStatus.LONG_EXPIRED));
    }

    @Test
    public void stillValidAndExpiredDatesUseTheirOwnLabelAndNoDateGivesNoText() {
        SubscriptionExpiryFormatter formatter = new SubscriptionExpiryFormatter(RESOURCES);
        Date date = new Date(1_800_000_000_000L);
        String shown = "[" + DateFormat.getDateInstance().format(date) + "]";

        assertEquals(R.string.subscription_expiry_date_label + "|" + shown,
                formatter.formatExpiry(ExpiryStatus.EXPIRES_SOON, date));
        assertEquals(R.string.subscription_expired_date_red_label_1 + "|" + shown,
                formatter.formatExpiry(ExpiryStatus.LONG_EXPIRED, date));
        assertEquals("", formatter.formatExpiry(ExpiryStatus.EXPIRED, null));
    }
}
