/*
 * Abstract Window.Callback base that makes every callback final except dispatchKeyEvent,
 * dispatchTouchEvent, onContentChanged and onWindowFocusChanged. A subclass such as
 * WindowCallbackInterceptor must implement exactly those four and cannot change the others. Any
 * new handling for menus, panels, action modes, search, accessibility, pointer capture or the
 * other input events therefore has to be written in this class, not in a subclass.
 */
package app.window;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public abstract class WindowCallbackStub implements Window.Callback {
    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        throw null;
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        throw null;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        throw null;
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        throw null;
    }

    @Override
    public final void onActionModeFinished(ActionMode actionMode) {
        throw null;
    }

    @Override
    public final void onActionModeStarted(ActionMode actionMode) {
        throw null;
    }

    @Override
    public final void onAttachedToWindow() {
        throw null;
    }

    @Override
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        throw null;
    }

    @Override
    public final View onCreatePanelView(int i) {
        throw null;
    }

    @Override
    public final void onDetachedFromWindow() {
        throw null;
    }

    @Override
    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        throw null;
    }

    @Override
    public final boolean onMenuOpened(int i, Menu menu) {
        throw null;
    }

    @Override
    public final void onPanelClosed(int i, Menu menu) {
        throw null;
    }

    @Override
    public final void onPointerCaptureChanged(boolean z) {
        throw null;
    }

    @Override
    public final boolean onPreparePanel(int i, View view, Menu menu) {
        throw null;
    }

    @Override
    public final void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> list, Menu menu, int i) {
        throw null;
    }

    @Override
    public final boolean onSearchRequested() {
        throw null;
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        throw null;
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        throw null;
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        throw null;
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        throw null;
    }
}
