/*
 * Returns the value held in its storage object as a Random, casting whatever that storage yields.
 */
package app.random;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final ImplStorage storage = new ImplStorage();
    
    @Override
    public Random getRandom() {
        final Object value = this.storage.get();
        return (Random)value;
    }
}
