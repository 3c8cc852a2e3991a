/*
 * Single-method callback taking an int position.
 */
package app.ui;

public interface PositionListener {
    void onPositionChanged(int position);
}
