package app.window;

import android.view.Window;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the Android Window. Implementations must return a non-null Window.
 */
public interface WindowHolder {
    @NotNull
    Window getWindow();
}
