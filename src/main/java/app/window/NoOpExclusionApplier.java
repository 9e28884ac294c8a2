/*
 * Open ExclusionRectApplier that leaves the view unchanged; GestureExclusionApplier subclasses it
 * to set a real exclusion.
 */
package app.window;

import org.jetbrains.annotations.NotNull;

public class NoOpExclusionApplier implements ExclusionRectApplier {
    @Override
    public void applyExclusion(@NotNull android.view.View view, int w, int h) {
    }
}
