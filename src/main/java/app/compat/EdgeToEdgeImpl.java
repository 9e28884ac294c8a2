/*
 * Contract for edge-to-edge windows: one method prepares a Window, the other applies status and
 * navigation bar styles, given whether each bar is dark.
 */
package app.compat;

import android.view.View;
import android.view.Window;

import org.jetbrains.annotations.NotNull;

public interface EdgeToEdgeImpl {
    void setUpWindow(@NotNull Window window);

    void applyStyle(
            @NotNull SystemBarStyle statusBarStyle,
            @NotNull SystemBarStyle navigationBarStyle,
            @NotNull Window window,
            @NotNull View view,
            boolean statusBarIsDark,
            boolean navigationBarDark
    );
}
