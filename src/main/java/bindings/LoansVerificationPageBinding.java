/*
 * Holds the shimmer placeholder and the RecyclerView of a LoansVerificationPage.
 */
package bindings;

import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.loans.implementation.LoansVerificationPage;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoansVerificationPageBinding {
	public final RecyclerView recyclerView;
	public final ShimmerFrameLayout shimmerLayout;

	/**
	 * The shimmer comes before the RecyclerView in the arguments.
	 */
	public LoansVerificationPageBinding(LoansVerificationPage loansVerificationPage, ShimmerFrameLayout shimmerFrameLayout, RecyclerView recyclerView) {
		this.shimmerLayout = shimmerFrameLayout;
		this.recyclerView = recyclerView;
	}
}
