/*
 * Pairs a value with the touch event data it came from.
 */
package animation;

public final class Holder<V> {
    public final TouchEventData source;
    public final V value;

    public Holder(final TouchEventData source, final V value) {
        this.source = source;
        this.value = value;
    }
}
