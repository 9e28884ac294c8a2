/*
 * A circular logo tile for a column grid. It inflates its layout into itself, binds its child
 * views by id, and sizes the image from the ViewSize given at construction. The pixel width fixed
 * there becomes logoWidth, which setTitle later uses to pick one or two title lines. Callers then
 * drive the tile through setters for shimmer, selection, opacity, tint, background and title.
 */
package app.carousel

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.capture.ContextUtils
import app.capture.IconTinter
import app.core.DimensionUtils
import app.resources4.ResourceIds
import app.resources8.DimenResIds
import app.resources8.DrawableResIds
import app.resources8.IdResIds
import app.resources8.LayoutIds
import com.facebook.shimmer.ShimmerFrameLayout
import ui.image.DrawableCallbacks
import views.ViewFinder

class CircularIconView(
    context: Context,
    size: ViewSize,
    dimmed: Boolean = false,
) : ConstraintLayout(context) {

    /**
     * Views found by id in init. Construction throws if any is absent, so the setters use them
     * without null checks.
     */
    val binding: CircularIconItemViews
    /**
     * Image width in pixels, fixed by the ViewSize branch in init. It is 0 for Specified, which
     * caps any title with a measurable first word at one line.
     */
    val logoWidth: Int
    var logoSelected = false
    /**
     * When true, setShimmer leaves the title's visibility untouched, so a hidden title stays
     * hidden.
     */
    var hideText = false
    /**
     * Receives loaded drawables. It defaults to a target that draws into this view's image and can
     * be replaced.
     */
    var imageTarget: DrawableCallbacks = CircularIconTarget(this)

    /**
     * Column layout the tile is built for. Every case compares by type, so any two Specified
     * instances are equal.
     */
    sealed class ViewSize {
        object TwoColumn : ViewSize() {
            override fun equals(other: Any?): Boolean = this === other || other is TwoColumn

            override fun hashCode(): Int = -2050210991

            override fun toString(): String = "TwoColumn"
        }

        object ThreeColumn : ViewSize() {
            override fun equals(other: Any?): Boolean = this === other || other is ThreeColumn

            override fun hashCode(): Int = 619084131

            override fun toString(): String = "ThreeColumn"
        }

        class Specified : ViewSize() {
            override fun equals(other: Any?): Boolean = this === other || other is Specified

            override fun hashCode(): Int = 0.hashCode()

            override fun toString(): String = "Specified(width=0)"
        }
    }

    init {
        // Inflating with this as the root attaches the children here, so the lookups below search
        // this view. A missing id throws NullPointerException naming the resource.
        binding = run {
            LayoutInflater.from(this.context).inflate(LayoutIds.circular_icon_view_item, this)

            CircularIconItemViews(
                this,
                ViewFinder.findChildViewById(IdResIds.circularIconViewBorder, this) as ImageView?
                    ?: missingView(IdResIds.circularIconViewBorder),
                ViewFinder.findChildViewById(IdResIds.circularIconViewCheck, this) as ImageView?
                    ?: missingView(IdResIds.circularIconViewCheck),
                ViewFinder.findChildViewById(IdResIds.circularIconViewImage, this) as ImageView?
                    ?: missingView(IdResIds.circularIconViewImage),
                ViewFinder.findChildViewById(IdResIds.circularIconViewImageShimmer, this) as ShimmerFrameLayout?
                    ?: missingView(IdResIds.circularIconViewImageShimmer),
                ViewFinder.findChildViewById(IdResIds.circularIconViewTitle, this) as TextView?
                    ?: missingView(IdResIds.circularIconViewTitle),
                ViewFinder.findChildViewById(IdResIds.circularIconViewTitleShimmer, this) as ShimmerFrameLayout?
                    ?: missingView(IdResIds.circularIconViewTitleShimmer),
            )
        }
        // Every branch assigns logoWidth, which a val needs before init ends. The sealed class
        // lets this when cover all cases.
        when (size) {
            ViewSize.TwoColumn -> {
                // Width and height get the same dimension, so the image stays square. For example,
                // 96 px gives a 96 by 96 image and logoWidth 96.
                binding.circularIconViewImage.layoutParams.width = resources.getDimensionPixelSize(
                    DimenResIds.logo_view_two_column_width
                )
                binding.circularIconViewImage.layoutParams.height = resources.getDimensionPixelSize(
                    DimenResIds.logo_view_two_column_width
                )
                logoWidth = resources.getDimensionPixelSize(DimenResIds.logo_view_two_column_width)
                // Inset the check mark from the top and end edges.
                val margin = DimensionUtils.intToPx(8, context)
                // Copying the params and assigning the copy back applies the new margins.
                // ThreeColumn and Specified tiles keep the layout's own margins.
                binding.check.layoutParams = LayoutParams(binding.check.layoutParams as LayoutParams).apply {
                    setMargins(0, margin, margin, 0)
                }
            }
            ViewSize.ThreeColumn -> {
                binding.circularIconViewImage.layoutParams.width = resources.getDimensionPixelSize(
                    DimenResIds.logo_view_three_column_width
                )
                binding.circularIconViewImage.layoutParams.height = resources.getDimensionPixelSize(
                    DimenResIds.logo_view_three_column_width
                )
                logoWidth =
                    resources.getDimensionPixelSize(DimenResIds.logo_view_three_column_width)
            }
            is ViewSize.Specified -> {
                // In ConstraintLayout a size of 0 means match constraints, so the image takes its
                // size from its constraints.
                binding.circularIconViewImage.layoutParams.width = 0
                binding.circularIconViewImage.layoutParams.height = 0
                logoWidth = 0
            }
        }
        if (dimmed) {
            setIconOpacity(true)
        }
    }

    private fun missingView(id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    fun setIconAttr(attr: Int) {
        IconTinter.tint(binding.circularIconViewImage, attr)
    }

    /**
     * The circle background is set first. Color.parseColor then throws IllegalArgumentException
     * for any string that is not a form such as #RRGGBB or #AARRGGBB.
     */
    fun setIconBackground(backgroundHex: String) {
        binding.circularIconViewImage.run {
            background = ContextUtils.loadThemeDrawable(DrawableResIds.circle, context)
            setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(backgroundHex)))
        }
    }

    /**
     * True halves the alpha of the image and border, while the check mark and title keep theirs.
     * False restores both to fully opaque.
     */
    fun setIconOpacity(opacity: Boolean) {
        if (opacity) {
            binding.circularIconViewImage.alpha = 0.5f
            binding.border.alpha = 0.5f
        } else {
            binding.circularIconViewImage.alpha = 1.0f
            binding.border.alpha = 1.0f
        }
    }

    /**
     * The placeholders animate only while visible. During shimmer the title goes INVISIBLE rather
     * than GONE, so it keeps its space and the tile does not shift when loading ends.
     */
    fun setShimmer(shimmer: Boolean) {
        if (shimmer) {
            binding.imageShimmer.startShimmer()
            binding.imageShimmer.visibility = View.VISIBLE
            binding.titleShimmer.startShimmer()
            binding.titleShimmer.visibility = View.VISIBLE
            if (!hideText) {
                binding.title.visibility = View.INVISIBLE
            }
        } else {
            binding.imageShimmer.stopShimmer()
            binding.imageShimmer.visibility = View.GONE
            binding.titleShimmer.stopShimmer()
            binding.titleShimmer.visibility = View.GONE
            if (!hideText) {
                binding.title.visibility = View.VISIBLE
            }
        }
    }

    fun setTitle(title: String) {
        // If the first word is wider than logoWidth, limit the title to one line; otherwise allow two.
        val firstWord = title.split(" ")[0]
        // Only the first space-separated word is measured, in pixels, with the title's paint. With
        // logoWidth 96, a word measuring 110 gives one line and one measuring 80 gives two. An
        // empty title measures 0 and gets two.
        val boundingBox = binding.title.paint.measureText(firstWord)
        if (boundingBox > logoWidth.toFloat()) {
            binding.title.maxLines = 1
        } else {
            binding.title.maxLines = 2
        }
        binding.title.text = title
    }

    fun setViewSelected(isSelected: Boolean) {
        this.logoSelected = isSelected
        binding.check.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        // Selected tiles show the check mark and a thick border tinted indigo50. Unselected tiles
        // hide the check with INVISIBLE, keeping its space, and use the thin gray30 border.
        if (isSelected) {
            binding.check.visibility = View.VISIBLE
            binding.border.setImageResource(DrawableResIds.circle_border_thick)
            binding.border.setColorFilter(
                ContextUtils.getThemeColor(
                    ResourceIds.indigo50,
                    binding.border.context
                )
            )
        } else {
            binding.check.visibility = View.INVISIBLE
            binding.border.setImageResource(DrawableResIds.circle_border)
            binding.border.setColorFilter(
                ContextUtils.getThemeColor(
                    ResourceIds.gray30,
                    binding.border.context
                )
            )
        }
    }
}
