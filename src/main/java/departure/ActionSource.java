/*
 * Gives access to an IxdaTorAction through a single getter method.
 */
package departure;

public interface ActionSource {
    IxdaTorAction getIxdaTorAction();
}
