/*
 * Supplies the current time as a long; SystemTimeClock returns epoch milliseconds.
 */
package common;

public interface Clock {

    public long now();

}
