/*
 * Builds a shimmering placeholder view for a Context. A ShimmerFrameLayout that fills its parent
 * holds a full-size view drawn with the circle drawable. The shimmer's highlight and base both use
 * the theme's gray30 color.
 */
package feed.merchant.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.capture.ContextUtils
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerPlaceholderFactory : Function1<Context, View> {
    override fun invoke(context: Context): View {
        val shimmerFrameLayout = ShimmerFrameLayout(context, null, R.style.Shimmer)
        // -1 is MATCH_PARENT, so the width and height both fill the parent.
        shimmerFrameLayout.layoutParams = ViewGroup.LayoutParams(-1, -1)

        val shimmeringImage = View(context)
        shimmeringImage.layoutParams = ViewGroup.LayoutParams(-1, -1)
        shimmeringImage.setBackgroundResource(R.drawable.circle)
        shimmerFrameLayout.addView(shimmeringImage)

        val builder = Shimmer.ColorHighlightBuilder()
        builder.setHighlightColor(ContextUtils.getThemeColor(R.attr.gray30, context))
        builder.setBaseColor(ContextUtils.getThemeColor(R.attr.gray30, context))
        val shimmer = builder.build()
        shimmerFrameLayout.setShimmer(shimmer)
        return shimmerFrameLayout
    }
}
