/*
 * Window-insets listener for a ViewPager. It first lets the pager apply the insets itself and
 * stops if they end up consumed. Otherwise it sends the same insets to each child and returns
 * insets reduced on each side to the smallest value any child returned.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.ViewCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ChildInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * Scratch rectangle reused across calls. Its four sides are overwritten at the start of each
     * pass, so nothing carries over between calls.
     */
    public final Rect childBounds = new Rect();
    public final ViewPager pager;

    public ChildInsetsListener(ViewPager pager) {
        this.pager = pager;
    }

    // Dispatches the insets to every child and keeps the smallest value reported on each side.
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat in) {
        WindowInsetsCompat general = ViewCompat.onApplyWindowInsets(view, in);
        if (general.isConsumed()) {
            // Children are not visited at all when the pager's own handling consumes the insets.
            return general;
        }
        // The accumulator starts at the pager's values, so the result on a side can never exceed
        // what the pager reported.
        Rect acc = this.childBounds;
        acc.left = general.getSystemWindowInsetLeft();
        acc.top = general.getSystemWindowInsetTop();
        acc.right = general.getSystemWindowInsetRight();
        acc.bottom = general.getSystemWindowInsetBottom();
        int count = this.pager.getChildCount();
        for (int i = 0; i < count; i++) {
            // Each child is given the pager's insets, not what earlier children returned, so
            // children do not affect one another.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(this.pager.getChildAt(i), general);
            acc.left = Math.min(childInsets.getSystemWindowInsetLeft(), acc.left);
            acc.top = Math.min(childInsets.getSystemWindowInsetTop(), acc.top);
            acc.right = Math.min(childInsets.getSystemWindowInsetRight(), acc.right);
            // For example, with a pager top of 48 and children returning top 48 and 0, the top
            // becomes 0.
            acc.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), acc.bottom);
        }
        // The minimum per side replaces the system window insets. All other parts of the pager's
        // insets stay as they were.
        return general.replaceSystemWindowInsets(acc.left, acc.top, acc.right, acc.bottom);
    }
}
