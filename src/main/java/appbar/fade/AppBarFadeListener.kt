/*
 * Drives a view's alpha from an AppBarLayout's scroll offset. The constructor fixes a fade window
 * that starts at fadeStart and spans total minus fadeStart, and a signed slope. Each offset
 * callback turns the collapsed fraction into an alpha along that line, clamped to 0..1.
 */
package appbar.fade

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class AppBarFadeListener(
    private val view: View,
    total: Float,
    animationType: AnimationType,
    margin: Float
) : AppBarLayout.OnOffsetChangedListener {
    enum class AnimationType {
        VisibleToInvisible,
        InvisibleToVisible
    }

    private val fadeStart: Float = max(0f, total - margin)

    // Always 1: the upper alpha bound and the base value of the fade.
    private val fadeEnd: Float = 1f

    private val alphaStep = 1f /
            (total - fadeStart) *
            when (animationType) {
                AnimationType.VisibleToInvisible -> -1f
                AnimationType.InvisibleToVisible -> 1f
            }

    @SuppressWarnings("MagicNumber")
    constructor(view: View, total: Float) : this(
        view,
        total,
        AnimationType.VisibleToInvisible,
        0.25f
    )

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val totalScrollRange = appBarLayout.totalScrollRange
        // With total 1 and margin 0.25, fadeStart is 0.75 and alphaStep is -4, so alpha stays 1 up
        // to three quarters collapsed and reaches 0 when fully collapsed.
        val alpha = max(
            0f,
            min(
                fadeEnd,
                (abs(offset).toFloat() / totalScrollRange - fadeStart) * alphaStep +
                        fadeEnd
            )
        )
        view.alpha = alpha
    }
}
