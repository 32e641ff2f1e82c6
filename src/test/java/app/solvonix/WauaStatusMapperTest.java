package app.solvonix;

import static org.junit.Assert.assertEquals;

import com.prireto.jaguar.api.waua.RawWauaStatus;
import com.prireto.jaguar.api.waua.WauaStatus;

import org.junit.Test;

/** The walk-away unlock toggle shows the status this rule reads from the backend (job 37). */
public class WauaStatusMapperTest {

    @Test
    public void onlyTheExactBackendWordsAreKnown() {
        assertEquals(WauaStatus.ACTIVE, WauaStatusMapper.toWauaStatus(new RawWauaStatus("ACTIVE")));
        assertEquals(WauaStatus.INACTIVE, WauaStatusMapper.toWauaStatus(new RawWauaStatus("INACTIVE")));
        assertEquals(WauaStatus.UNKNOWN, WauaStatusMapper.toWauaStatus(new RawWauaStatus("active")));
        assertEquals(WauaStatus.UNKNOWN, WauaStatusMapper.toWauaStatus(new RawWauaStatus(null)));
    }
}
