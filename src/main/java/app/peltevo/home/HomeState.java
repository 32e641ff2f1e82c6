/*
 * Closed set of two stateless home states, Empty and Idle, each a shared singleton instance.
 */
package app.peltevo.home;

public abstract class HomeState {
    public static final class Empty extends HomeState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Idle extends HomeState {
        public static final Idle INSTANCE = new Idle();
    }
}
