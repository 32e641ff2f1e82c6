package testsupport;

import backend.BackendStandIn;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Base of the job tests: the backend stand-in runs for the whole test class, and a test fails when
 * RxJava reports an error that nothing handled (its plugins' error handler, the app's own one still
 * called) or a coroutine's uncaught exception reaches the main thread's handler.
 */
public abstract class BackendTest {
    protected static BackendStandIn backend;
    private final List<Throwable> unhandled = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = SignedInApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.stop();
    }

    /** Loads the page as a browser does: it must be served, with its title. */
    protected static void assertPage(String url, String title) throws Exception {
        try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            org.junit.Assert.assertEquals(url, 200, page.code());
            org.junit.Assert.assertTrue(url, page.body().string().contains("<title>" + title + "</title>"));
        }
    }

    /**
     * As a device does when it starts the app's process, creates the content providers its manifest
     * declares (Robolectric leaves them uncreated): Picasso's keeps the context the image loader
     * starts with, the lifecycle one the process lifecycle the application observes.
     */
    @Before
    public void createManifestProviders() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        for (android.content.pm.ProviderInfo provider : providers) {
            org.robolectric.Robolectric.buildContentProvider(
                    Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
        }
    }

    @Before
    public void recordUnhandledErrors() {
        Consumer<? super Throwable> app = RxJavaPlugins.getErrorHandler();
        RxJavaPlugins.setErrorHandler(error -> {
            unhandled.add(error);
            if (app != null) app.accept(error);
        });
        // Coroutines hand an exception that nothing caught to the thread's handler, which on the
        // main thread only printed it.
        Thread main = android.os.Looper.getMainLooper().getThread();
        Thread.UncaughtExceptionHandler printing = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, error) -> {
            unhandled.add(error);
            printing.uncaughtException(thread, error);
        });
    }

    /** The backend lives for the whole class: after a test that sets the user's PIN, the next starts with the seeded one. */
    @After
    public void restoreThePin() {
        backend.state.pin = new backend.BackendState().pin;
    }

    @After
    public void failOnUnhandledErrors() {
        RxJavaPlugins.setErrorHandler(null);
        android.os.Looper.getMainLooper().getThread().setUncaughtExceptionHandler(null);
        synchronized (unhandled) {
            if (unhandled.isEmpty()) return;
            AssertionError failure = new AssertionError(unhandled.size() + " RxJava or coroutine error(s) nothing handled, the first: " + unhandled.get(0));
            unhandled.forEach(failure::addSuppressed);
            throw failure;
        }
    }
}
