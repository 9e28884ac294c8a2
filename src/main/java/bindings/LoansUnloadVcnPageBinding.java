/*
 * Holds the title and subtitle text views, the shimmer placeholder and the RecyclerView of a
 * LoansUnloadVcnPage.
 */
package bindings;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.loans.implementation.LoansUnloadVcnPage;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoansUnloadVcnPageBinding {
	public final RecyclerView recyclerView;
	public final ShimmerFrameLayout shimmerLayout;
	public final TextView subtitleText;
	public final TextView titleText;

	/**
	 * The constructor takes title, shimmer, subtitle, then list, which is not the field order, so
	 * the two TextViews must not be swapped.
	 */
	public LoansUnloadVcnPageBinding(LoansUnloadVcnPage loansUnloadVcnPage, TextView titleText, ShimmerFrameLayout shimmerFrameLayout, TextView subtitleText, RecyclerView recyclerView) {
		this.titleText = titleText;
		this.shimmerLayout = shimmerFrameLayout;
		this.subtitleText = subtitleText;
		this.recyclerView = recyclerView;
	}
}
