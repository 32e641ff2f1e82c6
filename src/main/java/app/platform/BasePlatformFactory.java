package app.platform;

import app.random.RandomSource;
import app.random.ThreadLocalRandomProvider;

/**
 * What any platform can provide: a random source drawing from one java.util.Random per thread.
 * PlatformFactory replaces it where the platform has a thread-local random of its own.
 */
public class BasePlatformFactory {

    public RandomSource createComponent() {
        return new ThreadLocalRandomProvider();
    }
}
