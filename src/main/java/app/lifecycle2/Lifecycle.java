/*
 * Callback pair marking when a component starts and stops.
 */
package app.lifecycle2;

public interface Lifecycle {

    void onStart();

    void onStop();
}
