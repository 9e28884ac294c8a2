/*
 * Holds a constraint-layout root and two pairs of a text view and a shimmer layout, each set once
 * by the constructor.
 */
package viewbindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerCardsBinding {

    public final ConstraintLayout rootView;

    public final TextView firstTextView;

    public final ShimmerFrameLayout firstShimmer;

    public final TextView secondTextView;

    public final ShimmerFrameLayout secondShimmer;

    /**
     * The arguments alternate text view then shimmer. Swapping the two text views or the two
     * shimmers compiles but exchanges first and second.
     */
    public ShimmerCardsBinding(ConstraintLayout constraintLayout, TextView textView, ShimmerFrameLayout shimmerFrameLayout, TextView textView2, ShimmerFrameLayout shimmerFrameLayout2) {
        this.rootView = constraintLayout;
        this.firstTextView = textView;
        this.firstShimmer = shimmerFrameLayout;
        this.secondTextView = textView2;
        this.secondShimmer = shimmerFrameLayout2;
    }
}
