/*
 * Builds a loading placeholder view for the given context: a ShimmerFrameLayout in the Shimmer
 * style that fills its parent and holds one FrameLayout filled with gray90. Each call creates new
 * views.
 */
package app.checkout.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import app.resources4.ResourceIds
import app.resources8.StyleIds
import app.capture.ContextUtils

/** Full-size shimmer placeholder layout. */
class ShimmerPlaceholder : (Context) -> ShimmerFrameLayout {

	override fun invoke(context: Context): ShimmerFrameLayout {
		val shimmerLayout = ShimmerFrameLayout(
			context,
			null, 0, StyleIds.Shimmer
		).apply {
			layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
			)
		}
		// The shimmer is drawn over this child, which fills the layout with the gray background.
		shimmerLayout.addView(
			FrameLayout(context).apply {
				layoutParams = ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT
				)
				setBackgroundColor(ContextUtils.resolveColor(ResourceIds.gray90, context))
			})

		// Configure the shimmer
		shimmerLayout.setShimmer(
			com.facebook.shimmer.Shimmer.ColorHighlightBuilder().apply {
			// Highlight and base colours both resolve from gray30.
			setHighlightColor(ContextUtils.resolveColor(ResourceIds.gray30, context))
			setBaseColor(ContextUtils.resolveColor(ResourceIds.gray30, context))

			}.build()
		)

		return shimmerLayout
	}

}
