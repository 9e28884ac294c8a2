/*
 * Creates a loading shimmer view: a ShimmerFrameLayout that fills its parent and holds one child
 * that also fills it. Colors are resolved from R.color.gray40 against the given context.
 */
package app.activities.ui2

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import app.design.R
import app.ui.ViewStyle
import app.util.resolveColor
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Builds a full-size shimmer layout with a gray filler view inside.
 */
private fun ShimmerFactory(context: Context): ShimmerFrameLayout {
    return ShimmerFrameLayout(ViewStyle.Shimmer, context).apply {
        // MATCH_PARENT in both dimensions makes the shimmer take its container's full size. The
        // inner child repeats this, so the gray filler covers the whole shimmer area.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        addView(FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            setBackgroundColor(resolveColor(R.color.gray40, context))
        })
        // The base color, the highlight color and the filler background all resolve the same
        // gray40 resource.
        setShimmer(
            Shimmer.ColorHighlightBuilder()
                .setBaseColor(resolveColor(R.color.gray40, context))
                .setHighlightColor(resolveColor(R.color.gray40, context))
                .build()
        )
    }
}
