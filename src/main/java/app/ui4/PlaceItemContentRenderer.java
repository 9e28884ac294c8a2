/*
 * Compose applier over LayoutNode trees that applies inserts, removals and moves to the current
 * node. insertBottomUp does nothing, so children are attached only top-down. After each batch of
 * changes, s0 is called on the root.
 */
package app.ui4;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import androidx.compose.runtime.AbstractApplier;

public final class PlaceItemContentRenderer extends AbstractApplier {
    public PlaceItemContentRenderer(Object layoutParams) {
        super(layoutParams);
    }

    @Override
    public final void insertTopDown(int i, Object obj) {
        ((LayoutNode) this.getCurrent()).T(i, (LayoutNode) obj);
    }

    @Override
    public final void insertBottomUp(int i, Object obj) {
    }

    @Override
    public final void remove(int i, int i2) {
        ((LayoutNode) this.getCurrent()).t0(i, i2);
    }

    @Override
    public final void move(int i, int i2, int i3) {
        ((LayoutNode) this.getCurrent()).m0(i, i2, i3);
    }

    @Override
    public final void onEndChanges() {
        ((LayoutNode) this.getRoot()).s0();
    }

    @Override
    public final void clear() {
        AndroidComposeView androidComposeView = ((LayoutNode) this.getRoot()).l;
        // A root with no view set makes clear a no-op.
        if (androidComposeView != null) {
            androidComposeView.A();
        }
    }
}
