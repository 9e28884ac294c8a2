/*
 * Holds a linear-layout root with a text view and a shimmer layout, each stored in a final field
 * in constructor argument order.
 */
package viewbindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerHeaderBinding {

    public final LinearLayout rootView;

    public final TextView textView;

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerHeaderBinding(LinearLayout linearLayout, TextView textView, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = linearLayout;
        this.textView = textView;
        this.shimmerLayout = shimmerFrameLayout;
    }
}
