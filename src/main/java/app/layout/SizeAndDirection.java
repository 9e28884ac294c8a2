/*
 * Immutable FeedPageStateUi variant that stores an integer size and a layout direction given at
 * construction and returns them through the overridden base-class getters.
 */
package app.layout;

import androidx.compose.ui.unit.LayoutDirection;
import org.jetbrains.annotations.NotNull;

public final class SizeAndDirection extends FeedPageState.FeedPageStateUi {

    public final int size;
    @NotNull
    public final LayoutDirection layoutDirection;

    public SizeAndDirection(int i, @NotNull LayoutDirection layoutDirection) {
        this.size = i;
        this.layoutDirection = layoutDirection;
    }

    @Override
    @NotNull
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
