/*
 * Contract that maps a HomeBackAction, a long size, a LayoutDirection and a long content size to a
 * single long result.
 */
package app.window;

import geometry.HomeBackAction;
import androidx.compose.ui.unit.LayoutDirection;

import org.jetbrains.annotations.NotNull;

public interface FlingCalculator {
    long computeFling(@NotNull HomeBackAction homeBackAction, long size, @NotNull LayoutDirection layoutDirection, long contentSize);
}
