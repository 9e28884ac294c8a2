/*
 * Places an AccountSelectionStore at a layout node's position: placeWithOffset takes the long from
 * node.B.b.m0(0L), splits it into x and y with DensityUtils, rounds each to the nearest int and
 * lays the store out there at its measured size.
 */
package viewinterop;

import scroll.ScrollConnection;

import androidx.compose.ui.node.LayoutNode;

import org.jetbrains.annotations.NotNull;

import geometry.DensityUtils;

public final class ViewPlacement {
    // Instance that keeps every default behaviour.
    @NotNull
    public static final ScrollConnection DEFAULT_INSTANCE = new ScrollConnection() {};

    public static final void placeWithOffset(AccountSelectionStore accountSelectionStore, LayoutNode node) {
        long rootPosition = node.B.b.m0(0L);
        int x = Math.round(DensityUtils.getX(rootPosition));
        int y = Math.round(DensityUtils.getY(rootPosition));
        // Right and bottom add the measured size to the origin, e.g. a position of (12.4, 29.5)
        // rounds to (12, 30), and a measured size of 100 by 40 gives layout(12, 30, 112, 70).
        accountSelectionStore.layout(x, y, accountSelectionStore.getMeasuredWidth() + x, accountSelectionStore.getMeasuredHeight() + y);
    }
}
