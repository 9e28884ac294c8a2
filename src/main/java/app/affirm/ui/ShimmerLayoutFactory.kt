/*
 * Builds a full-size shimmer placeholder view for a given context. It is a ShimmerFrameLayout
 * created with the shared shimmer style, holding one gray-filled child for the shimmer to animate
 * over. The highlight and base colors are read from theme attributes.
 */
package app.affirm.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import app.resources8.StyleIds as CommonStyles
import app.capture.getThemeColor
import app.resources4.ResourceIds

class ShimmerLayoutFactory : (Context) -> ShimmerFrameLayout {

    /**
     * The null attribute set means no XML attributes apply, and the third argument passes the
     * shared shimmer style.
     */
    override operator fun invoke(context: Context) = ShimmerFrameLayout(context, null, CommonStyles.Shimmer).apply {
        layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        // The child fills its parent, so the gray background covers the whole placeholder area.
        addView(
            FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                setBackgroundColor(getThemeColor(ResourceIds.gray90, context))
            },
        )

        // Replaces the shimmer configured from the style with this color-highlight one.
        setShimmer(
            Shimmer.ColorHighlightBuilder()
                .apply {
                    setHighlightColor(getThemeColor(ResourceIds.gray30, context))
                    setBaseColor(getThemeColor(ResourceIds.gray30, context))
                }
                .build()
        )
    }
}
