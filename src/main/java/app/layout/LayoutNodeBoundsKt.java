/*
 * Computes a layout node's rectangle in root coordinates, always measuring from the node that
 * findOutermostNode reaches. boundsInRoot returns the box unclipped. boundingBoxInRoot clamps the
 * box to the outermost node's packed size before mapping its corners to root space.
 */
package app.layout;

import app.geometry.DensityUtils;
import app.geometry.OffsetFactory;
import app.geometry.Rect;
import androidx.compose.ui.node.NodeCoordinator;

import org.jetbrains.annotations.NotNull;

public final class LayoutNodeBoundsKt {

    @NotNull
    public static final Rect boundsInRoot(@NotNull LayoutNode node) {
        LayoutNode parent = node.getParent();
        // With no parent the node is its own root, so the rectangle starts at 0,0 and takes the
        // packed size: the upper 32 bits give the right edge and the lower 32 bits the bottom,
        // e.g. (100 << 32) | 40 gives Rect(0, 0, 100, 40).
        return parent != null ? findOutermostNode(node).localBoundingBox(node, true) : new Rect(0.0f, 0.0f, (int) (node.getPackedSize() >> 32), (int) (node.getPackedSize() & 4294967295L));
    }

    @NotNull
    public static final Rect boundingBoxInRoot(@NotNull LayoutNode node) {
        LayoutNode node2 = findOutermostNode(node);
        int visibleWidth = (int) (node2.getPackedSize() >> 32);
        int visibleHeight = (int) (node2.getPackedSize() & 0xFFFFFFFFL);
        Rect boundsInRoot = findOutermostNode(node).localBoundingBox(node, true);
        // Clamp the bounds to the outermost node's size
        float left = boundsInRoot.left;
        if (left < 0.0f) {
            left = 0.0f;
        }
        if (left > visibleWidth) {
            left = visibleWidth;
        }
        float top = boundsInRoot.top;
        if (top < 0.0f) {
            top = 0.0f;
        }
        if (top > visibleHeight) {
            top = visibleHeight;
        }
        float right = boundsInRoot.right;
        if (right < 0.0f) {
            right = 0.0f;
        }
        if (right > visibleWidth) {
            right = visibleWidth;
        }
        float bottom = boundsInRoot.bottom;
        if (bottom < 0.0f) {
            bottom = 0.0f;
        }
        if (bottom > visibleHeight) {
            bottom = visibleHeight;
        }
        // A box clamped to zero width or height yields Rect.ZERO; for example, one lying wholly
        // left of the visible area has both left and right clamped to 0.
        if (left == right || top == bottom) {
            return Rect.ZERO;
        }
        long a10 = OffsetFactory.create(left, top);
        long a11 = OffsetFactory.create(right, top);
        long a12 = OffsetFactory.create(right, bottom);
        long a13 = OffsetFactory.create(left, bottom);
        // All four corners are mapped, and the min and max of their x and y values below give the
        // enclosing rectangle whatever order the mapped points come out in.
        long jF = node2.localToRoot(a10);
        long jF2 = node2.localToRoot(a11);
        long jF3 = node2.localToRoot(a12);
        long jF4 = node2.localToRoot(a13);
        return new Rect(Math.min(DensityUtils.getX(jF), Math.min(DensityUtils.getX(jF2), Math.min(DensityUtils.getX(jF4), DensityUtils.getX(jF3)))), Math.min(DensityUtils.getY(jF), Math.min(DensityUtils.getY(jF2), Math.min(DensityUtils.getY(jF4), DensityUtils.getY(jF3)))), Math.max(DensityUtils.getX(jF), Math.max(DensityUtils.getX(jF2), Math.max(DensityUtils.getX(jF4), DensityUtils.getX(jF3)))), Math.max(DensityUtils.getY(jF), Math.max(DensityUtils.getY(jF2), Math.max(DensityUtils.getY(jF4), DensityUtils.getY(jF3)))));
    }

    // Walks up to the topmost parent, then out to its outermost coordinator
    @NotNull
    public static final LayoutNode findOutermostNode(@NotNull LayoutNode node) {
        LayoutNode parent = node;
        LayoutNode node2 = parent.getParent();
        while (true) {
            LayoutNode layoutNode = node2;
            if (layoutNode == null) {
                break;
            }
            parent = layoutNode;
            node2 = parent.getParent();
        }
        // Only a NodeCoordinator has a t chain to follow; any other topmost node is returned as it
        // is.
        NodeCoordinator nodeCoordinator = parent instanceof NodeCoordinator ? (NodeCoordinator) parent : null;
        if (nodeCoordinator == null) {
            return parent;
        }
        NodeCoordinator outermost = nodeCoordinator;
        NodeCoordinator tail = outermost.t;
        // The loop returns the last coordinator reached before t becomes null; a topmost
        // coordinator whose t is already null is returned itself.
        while (true) {
            NodeCoordinator current = outermost;
            outermost = tail;
            if (outermost == null) {
                return current;
            }
            tail = outermost.t;
        }
    }

}
