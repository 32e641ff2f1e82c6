/*
 * Declares an abstract int source; its shared DEFAULT instance forwards each nextInt call to a
 * source the platform supplies.
 */
package app.random;

import app.platform.PlatformSupport;

import java.io.Serializable;

public abstract class RandomSource {
    public static final SerializableRandomSource DEFAULT = new SerializableRandomSource();
    public static final RandomSource delegate = PlatformSupport.implementation.defaultRandomSource();
    
    public abstract int nextInt();
    
    // Forwards to the platform's default random source.
    public static final class SerializableRandomSource extends RandomSource implements Serializable
    {
        @Override
        public int nextInt() {
            // Reads delegate at call time, so DEFAULT works even though the static initializer
            // creates it before delegate is set.
            return RandomSource.delegate.nextInt();
        }
    }
}
