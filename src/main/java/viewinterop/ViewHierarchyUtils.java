/*
 * Static helpers linking layout nodes to Android Views: one shifts bounds from a coordinates
 * object into a parent view's frame using both views' screen positions, one compares parent
 * chains, and one fetches the View held for a Modifier.Node, throwing when there is none.
 */
package viewinterop;

import layout.ComposableScreens;

import geometry.Bounds;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import nodes.AccountSelectionPresenter;

public final class ViewHierarchyUtils {
    public static final Rect getRelativeBounds(ComposableScreens coordinates, View view, View parentView) {
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int[] parentLocation = new int[2];
        parentView.getLocationOnScreen(parentLocation);
        Bounds bounds = coordinates.getBounds();
        // Both screen positions are read before this check, even when null is returned; each edge
        // is cast to int, truncating toward zero, before the offset is added, e.g. left 10.7 with
        // the view at screen x 100 and the parent at x 40 gives 10 + 100 - 40 = 70.
        if (bounds == null) {
            return null;
        }
        // Shifts the bounds by the offset between the two views on screen.
        return new Rect((int) bounds.left + viewLocation[0] - parentLocation[0], (int) bounds.top + viewLocation[1] - parentLocation[1],
                (int) bounds.right + viewLocation[0] - parentLocation[0], (int) bounds.bottom + viewLocation[1] - parentLocation[1]);
    }

    /**
     * Climbs from potentialAncestor's parent upward and returns true at the first ancestor that is
     * the same object as currentView's parent, false when the chain runs out; so two views with
     * one shared parent give true, and a currentView with no parent always gives false.
     */
    public static final boolean isDescendantOf(View currentView, View potentialAncestor) {
        ViewParent parent = potentialAncestor.getParent();
        while (parent != null) {
            if (parent != currentView.getParent()) {
                parent = parent.getParent();
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * requireLayoutNode resolves node.d; a null interopHolder and a holder returning null both
     * lead to the exception below, so callers get either a non-null View or IllegalStateException.
     */
    public static final View getInteropView(androidx.compose.ui.Modifier.Node node) {
        View view;
        AriCallback holder = AccountSelectionPresenter.requireLayoutNode(node.d).interopHolder;
        if (holder == null || (view = holder.getInteropView()) == null) {
            view = null;
        }
        if (view != null) {
            return view;
        }
        throw new IllegalStateException("Could not fetch interop view");
    }
}
