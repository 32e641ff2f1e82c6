/*
 * Single-method callback interface that is handed an int position.
 */
package app.remote2;

public interface PositionListener {

    void onPositionChanged(int position);
}
