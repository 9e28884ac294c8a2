/*
 * Asks for a remeasure through AccountSelectionPresenter.create(listener, 1) only when the
 * listener's layout state has needsRemeasure set.
 */
package app.ui4;

import org.jetbrains.annotations.NotNull;

public final class NodeUtils {
    public static final void requestRemeasureIfNeeded(@NotNull LayoutNodeListener listener) {
        if (listener.getLayoutState().needsRemeasure) {
            AccountSelectionPresenter.create(listener, 1).requestRemeasure();
        }
    }
}
