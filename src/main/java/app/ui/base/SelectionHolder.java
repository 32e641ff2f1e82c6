/*
 * Contract for an object holding one integer selection that can be read, set or cleared.
 */
package app.ui.base;

public interface SelectionHolder {
    void clearSelection();

    int getSelection();

    void setSelection(int i);
}
