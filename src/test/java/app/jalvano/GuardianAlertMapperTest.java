package app.jalvano;

import static org.junit.Assert.assertEquals;

import jalvano.ViolationState;

import org.junit.Test;

/** Whether the home screen shows the guardian alert (job 27): only an active violation does. */
public class GuardianAlertMapperTest {

    @Test
    public void onlyAnActiveViolationRaisesTheAlert() {
        GuardianAlertMapper mapper = new GuardianAlertMapper(0);
        assertEquals(Boolean.TRUE, mapper.apply(new ViolationState.Active("2026-12-16T08:00:00Z", "INTRUSION")));
        assertEquals(Boolean.FALSE, mapper.apply(ViolationState.Inactive.INSTANCE));
    }
}
