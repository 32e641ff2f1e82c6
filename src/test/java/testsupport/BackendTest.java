package testsupport;

import backend.BackendStandIn;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Base of the job tests: the backend stand-in runs for the whole test class. */
public abstract class BackendTest {
    protected static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = SignedInApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.stop();
    }
}
