/*
 * DragCallback that delegates to one of two wrapped callbacks by the view's layout direction, read
 * on every call so a direction change applies at once.
 */
package layout;

import android.view.View;

import java.util.WeakHashMap;

import layout.AuthRepositoryStoreContinuation.DragCallback;

import viewtree.PropertyAnimator;
import ui.viewtree.ViewCompatLib;

public final class DirectionSwitchingBehavior extends AuthRepositoryStoreContinuation.DragCallback {
    public final DragCallback ltrBehavior;
    public final DragCallback rtlBehavior;

    public DirectionSwitchingBehavior(DragCallback ltrBehavior, DragCallback rtlBehavior) {
        this.ltrBehavior = ltrBehavior;
        this.rtlBehavior = rtlBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(int left, View view, int dx) {
        WeakHashMap<View, PropertyAnimator> weakHashMap = ViewCompatLib.propertyAnimators;
        // Direction 1 is View.LAYOUT_DIRECTION_RTL and selects rtlBehavior; any other value
        // selects ltrBehavior.
        return (view.getLayoutDirection() == 1 ? this.rtlBehavior : this.ltrBehavior).clampViewPositionHorizontal(left, view, dx);
    }

    @Override
    public final String describe() {
        // Nests both delegates' descriptions, e.g. "SWITCHING[L:a, R:b]" when they describe
        // themselves as a and b.
        return "SWITCHING[L:" + this.ltrBehavior.describe() + ", R:" + this.rtlBehavior.describe() + "]";
    }

    @Override
    public final int getMaxDragOffset(int size, View view) {
        WeakHashMap<View, PropertyAnimator> weakHashMap = ViewCompatLib.propertyAnimators;
        // Same direction rule as clampViewPositionHorizontal, so both methods use the same
        // delegate for a given view state.
        return (view.getLayoutDirection() == 1 ? this.rtlBehavior : this.ltrBehavior).getMaxDragOffset(size, view);
    }
}
