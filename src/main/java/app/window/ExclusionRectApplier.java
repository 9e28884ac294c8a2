/*
 * Contract for applying a gesture-exclusion region to a view, given a width w and height h.
 */
package app.window;

import org.jetbrains.annotations.NotNull;

public interface ExclusionRectApplier {
    void applyExclusion(@NotNull android.view.View view, int w, int h);
}
