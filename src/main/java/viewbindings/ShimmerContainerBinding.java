/*
 * Holds a linear-layout root and the shimmer layout inside it, both set once by the constructor.
 */
package viewbindings;

import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerContainerBinding {

    public final LinearLayout rootView;

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerContainerBinding(LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = linearLayout;
        this.shimmerLayout = shimmerFrameLayout;
    }
}
