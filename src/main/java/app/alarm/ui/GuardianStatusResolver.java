/*
 * Single-method contract that maps a GuardianState to a GuardianStatus; BaseStatusResolver is one
 * implementation.
 */
package app.alarm.ui;

public interface GuardianStatusResolver {

    GuardianStatus resolve(GuardianState guardianState);
}
