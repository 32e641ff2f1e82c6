package app.platformrandom;

import app.random.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * A random source drawing from the platform's own thread-local random (SDK 24 and later).
 */
public final class PlatformRandomSource extends RandomProvider {

    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
