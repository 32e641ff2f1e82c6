package common;

/**
 * Source of unique ids; each call returns a new one.
 */
public interface IdGenerator {

    String nextId();
}
