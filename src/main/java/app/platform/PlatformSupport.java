package app.platform;

import app.compat2.PlatformFactory;
import app.random.RandomSource;

/**
 * What the running platform provides; the random source comes from PlatformFactory, which picks it
 * by SDK version.
 */
public class PlatformSupport {
    public static final PlatformSupport implementation = new PlatformSupport();

    public RandomSource defaultRandomSource() {
        return new PlatformFactory().createComponent();
    }
}
