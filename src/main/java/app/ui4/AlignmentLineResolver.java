/*
 * Resolves an alignment-line position for a layout node, using Integer.MIN_VALUE for no value. A
 * value already keyed under the line in the node's R0().r() map is returned as is. Otherwise the
 * line is asked of the child, and a found position is shifted by one half of the child's packed U0
 * value.
 */
package app.ui4;

import androidx.compose.ui.node.l_2;

import logging.Logger;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

public final class AlignmentLineResolver {
    public static final int calculateAlignmentLine(l_2 layoutNode, AlignmentLine alignmentLine) {
        l_2 child = layoutNode.bindString();
        // A missing child is logged and then fails with a NullPointerException from throw null.
        if (child == null) {
            Logger.error("Child of " + layoutNode + " cannot be null when calculating alignment line");
            throw null;
        }
        int result = Integer.MIN_VALUE;
        if (!layoutNode.R0().r().containsKey(alignmentLine)) {
            int position = child.x(alignmentLine);
            if (position != Integer.MIN_VALUE) {
                // The j and k flags are raised only around the b1 call and lowered right after, so
                // both are false again on return.
                child.j = true;
                layoutNode.k = true;
                layoutNode.b1();
                child.j = false;
                layoutNode.k = false;
                // Horizontal lines are offset by the y part of the packed position, others by the x part.
                result = position + ((int) (alignmentLine instanceof HorizontalAlignmentLine ? child.U0() & 4294967295L : child.U0() >> 32));
            }
            return result;
        }
        // A key mapped to a null value still yields Integer.MIN_VALUE.
        Integer num = (Integer) layoutNode.R0().r().get(alignmentLine);
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }
}
