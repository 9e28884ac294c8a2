/*
 * Locates a scrolling view nested anywhere below a given ViewGroup, returning null when the tree
 * holds none.
 */
package app.scroll;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ScrollingView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class ScrollingViews {
    // Searches the child views depth-first for the first ScrollingView.
    public static ScrollingView findScrollingView(ViewGroup viewGroup) {
        Iterable<Integer> intRange       =       RangesKt.until(0, viewGroup.getChildCount());
        // Children are first copied into a list sized to the child count, then scanned in index
        // order.
        ArrayList<View> children         = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        Iterator<Integer> iterator = intRange.iterator();
        while (iterator.hasNext()) {
            children.add(viewGroup.getChildAt(((IntIterator) iterator).nextInt()));
        }
        for (View view : children) {
            // Testing ScrollingView before ViewGroup returns a scrolling container itself instead
            // of searching inside it. For children [A, B] where A holds a RecyclerView, the match
            // in A wins over B.
            if (view instanceof ScrollingView) {
                return (ScrollingView) view;
            }
            if (view instanceof ViewGroup) {
                ScrollingView nested = findScrollingView((ViewGroup) view);
                if (nested != null) {
                    return nested;
                }
            }
        }
        // Also reached when the group has no children; the root passed in is never tested itself.
        return null;
    }
}
