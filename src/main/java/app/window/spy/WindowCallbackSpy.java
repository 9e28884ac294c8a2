/*
 * Makes each overridden window callback throw a NullPointerException, because throwing null makes
 * Java raise that exception in its place. No event an instance receives is ever handled or
 * answered. Every override is final, so a subclass cannot restore normal behaviour.
 */
package app.window.spy;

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

// Every callback throws; instances are not meant to receive window events.
public class WindowCallbackSpy implements Window.Callback {
    /**
     * Marked final like every other override here, so subclasses inherit the throwing behaviour
     * unchanged.
     */
    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        // The boolean return type is never satisfied, because control leaves through the exception
        // before any value is produced.
        throw null;
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        throw null;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        throw null;
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        throw null;
    }

    /**
     * Action mode start and finish both throw, so no action mode lifecycle can be observed through
     * this class.
     */
    @Override
    public final void onActionModeFinished(ActionMode mode) {
        throw null;
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        throw null;
    }

    @Override
    public final void onAttachedToWindow() {
        throw null;
    }

    /**
     * Panel creation, preparation, opening, selection and closing all throw, so none of the menu
     * panel callbacks can run to completion.
     */
    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        throw null;
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        throw null;
    }

    @Override
    public final void onDetachedFromWindow() {
        throw null;
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        throw null;
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        throw null;
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        throw null;
    }

    /**
     * Void callbacks throw as well, so even notifications that need no answer fail.
     */
    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        throw null;
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        throw null;
    }

    /**
     * Throws before reading the list or the menu, so no keyboard shortcut group is ever added for
     * the device.
     */
    @Override
    public final void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        throw null;
    }

    @Override
    public final boolean onSearchRequested() {
        throw null;
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        throw null;
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        throw null;
    }

    /**
     * This SearchEvent overload and the no-argument form both throw, so neither search path
     * returns a result.
     */
    @Override
    public final boolean onSearchRequested(SearchEvent event) {
        throw null;
    }

    /**
     * This overload with a type argument throws too, so no action mode is started or returned by
     * either variant.
     */
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        throw null;
    }
}
