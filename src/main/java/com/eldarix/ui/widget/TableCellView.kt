/*
 * Builds a table row on a ConstraintLayout: init inflates a fixed child layout and collects the
 * children into binding, so it must run before any setter. The children are a header, a subtitle,
 * a left icon, a right-hand wrapper with icon, text and button, bottom text and a divider. Two
 * constructors feed it, one from named Kotlin arguments and one from XML attributes, and both
 * apply each supplied value through the same setters, which mostly set content and switch the
 * target to VISIBLE. setInnerLayout puts an inflated view in place of the header, with constraints
 * that follow the left icon's and right wrapper's visibility at that moment, so icons and right
 * content should be set first. bottomDividerStyle is delegated to BottomDividerStyleObserver.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import databinding.TableCellLayoutBinding
import app.capture.ContextUtils
import app.capture.IconTinter
import app.capture.getDimenPixels
import app.capture.setTextStyle
import app.capture.setTextStyleFromAttr
import ui.image.DrawableCallbacks
import kotlin.LazyThreadSafetyMode.NONE
import views.ViewFinder

class TableCellView : ConstraintLayout
{
    // Selects how BottomDividerStyleObserver lays out the bottom divider: indented by the
    // horizontal screen margin, full width, or hidden while keeping its space.
    enum class DividerStyle
    {
        DIVIDER_MARGIN_LEFT,
        DIVIDER_FULL,
        DIVIDER_GONE
    }

    // Mapped to a row height by setCellHeight: two fixed dimension resources, or WRAP_CONTENT.
    enum class CellHeight
    {
        HEIGHT_SMALL,

        HEIGHT_LARGE,

        HEIGHT_WRAP_CONTENT
    }

    // Bundles what setRightIconParams needs: the drawable and theme go to IconTinter, and the size
    // goes to applyIconSize.
    data class IconParams(
            @DrawableRes val drawableAttr: Int,
            @StyleRes val themeAttr: Int,
            val iconSize: IconSize
    )

    // Each size maps to one pixel dimension resource in applyIconSize, which uses it for both
    // width and height.
    enum class IconSize
    {
        SIZE_X_SMALL,
        SIZE_SMALL,
        SIZE_LARGE,
        SIZE_X_LARGE

    }

    // Assigned only in init, which every constructor calls first; reading it before that throws
    // UninitializedPropertyAccessException.
    lateinit var binding: TableCellLayoutBinding

    // Horizontal screen margin in pixels, read once on first use; setInnerLayout uses it as the
    // inner view's left margin and, optionally, its right margin.
    private val sixteenDp by lazy(NONE) { resources.getDimensionPixelSize(R.dimen.screen_horizontal_margin) }

    // Set only by setInnerLayout; while it is non-null, setTitle throws, because the cell shows
    // either a title or an inner layout, not both.
    var innerView: View? = null
        private set

    var leftIconTarget: DrawableCallbacks = ImageCellCallback(this)

    // Starts at DIVIDER_MARGIN_LEFT; the delegate restyles the divider only when a new value
    // differs from the old one.
    var bottomDividerStyle: DividerStyle by BottomDividerStyleObserver(DividerStyle.DIVIDER_MARGIN_LEFT, this)

    // @JvmOverloads generates Java overloads for the trailing defaults. After init, each non-null
    // argument is applied through its setter, so a null argument leaves that part as inflated.
    @JvmOverloads
    constructor(
            context: Context,
            // titles
            title: String? = null,
            @ColorInt titleColor: Int? = null,
            @AttrRes titleTextAppearanceAttr: Int? = null,
            // subTitles
            subtitle: String? = null,
            @ColorInt subtitleColor: Int? = null,
            @AttrRes subtitleTextAppearanceAttr: Int? = null,
            @LayoutRes innerLayout: Int? = null,
            @DrawableRes leftIcon: Int? = null,
            @AttrRes leftIconTheme: Int = R.attr.icon_content_neutral_theme,
            @ColorInt leftIconColor: Int? = null,
            leftIconSize: IconSize = IconSize.SIZE_SMALL,
            rightIconSize: IconSize = IconSize.SIZE_SMALL,
            background: Drawable? = null,
            scaleTypeCenter: Boolean = false,
            @DrawableRes rightIcon: Int? = null,
            @AttrRes rightIconTheme: Int = R.attr.icon_content_neutral_theme,
            dividerStyle: DividerStyle? = null,
            cellHeight: CellHeight = CellHeight.HEIGHT_LARGE,
            rightText: String? = null,
            @ColorInt rightTextColor: Int? = null,
            subRightText: String? = null,
            @ColorInt subRightTextColor: Int? = null,
            @AttrRes rightTextAppearanceAttr: Int? = null,
            bottomText: String? = null,
            @AttrRes bottomTextAppearanceAttr: Int? = null)
                : super(context)
    {
        init()
        // Text is set before its appearance, and the appearance before the colour, so an explicit
        // colour is applied last.
        title?.let { setTitle(title) }
        titleTextAppearanceAttr?.let { setTitleTextAppearanceAttr(titleTextAppearanceAttr) }
        titleColor?.let { setTitleColor(titleColor) }
        subtitle?.let { setSubtitle(subtitle) }
        subtitleTextAppearanceAttr?.let { setSubtitleTextAppearanceAttr(subtitleTextAppearanceAttr) }
        subtitleColor?.let { setSubtitleColor(it) }
        leftIcon?.let {
            applyIconSize(binding.tableCellLeftIcon, leftIconSize)
            // The left icon is tinted from a theme attribute here, whereas the XML path's
            // setLeftIcon takes a style resource.
            IconTinter.tint(binding.tableCellLeftIcon, it, leftIconTheme)
            binding.tableCellLeftIcon.visibility = VISIBLE
        }
        leftIconColor?.let { setLeftIconColor(it) }
        rightIcon?.let {
            // The wrapper is shown with the icon; setInnerLayout anchors to the wrapper only while
            // it is VISIBLE.
            binding.tableCellRightWrapper.visibility = VISIBLE
            applyIconSize(binding.tableCellRightIcon, rightIconSize)
            setRightIconTint(it, rightIconTheme)
            binding.tableCellRightIcon.visibility = VISIBLE
        }
        // Null keeps the delegate's initial DIVIDER_MARGIN_LEFT; passing that same value also
        // changes nothing, since the observer ignores equal values.
        dividerStyle?.let { bottomDividerStyle = dividerStyle }
        rightText?.let { showRightText(rightText) }
        rightTextAppearanceAttr?.let { setRightTextAppearanceAttr(it) }
        rightTextColor?.let { setRightTextColor(it) }
        subRightText?.let { showSubRightText(it) }
        subRightTextColor?.let { setSubRightTextColor(it) }
        bottomText?.let { setBottomText(it) }
        bottomTextAppearanceAttr?.let { setBottomTextAppearanceAttr(bottomTextAppearanceAttr) }

        // Placed after every icon and right-side setter so that the constraints built in
        // setInnerLayout see their final visibility; passing a title as well throws here.
        innerLayout?.let {
            title?.let {
                throw RuntimeException("Cannot have both title and inner layout in table cell view")
            }
            setInnerLayout(it, true)
        }


        // Writes into the layoutParams that init created; the default argument is HEIGHT_LARGE.
        setCellHeight(cellHeight)

        if (background != null) {
            binding.tableCellLeftIcon.background = background
            binding.tableCellLeftIcon.layoutParams.width
        } else {
            // Without a background, the icon's padding is cleared so the drawable fills its sized
            // bounds.
            binding.tableCellLeftIcon.background = null
            binding.tableCellLeftIcon.setPadding(0, 0, 0, 0)
        }
        if (scaleTypeCenter)
            binding.tableCellLeftIcon.scaleType = ImageView.ScaleType.CENTER
    }

    // Attributes are read in a fixed order, with -1 marking an absent resource id or colour, and
    // the TypedArray is recycled in finally.
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    {
        init()
        context.obtainStyledAttributes(attrs, R.styleable.TableCellView).apply{
            try
            {
                // left icon
                getResourceId(R.styleable.TableCellView_leftIcon, -1).let {
                    if (it != -1) {
                        // The theme defaults to IconGreyscaleTheme, and the boolean picks only
                        // SIZE_SMALL or SIZE_LARGE; the extra sizes can be set only from code.
                        setLeftIcon(
                                iconRes = it,
                                iconThemeRes = getResourceId(R.styleable.TableCellView_leftIconTheme, R.style.IconGreyscaleTheme),
                                iconSize = if (getBoolean(R.styleable.TableCellView_isLeftIconLarge, false)) IconSize.SIZE_LARGE else IconSize.SIZE_SMALL)
                    }
                }
                // right icon
                getResourceId(R.styleable.TableCellView_rightIcon, -1).let {
                    if (it != -1) {
                        setRightIcon(
                                iconRes = it,
                                iconThemeRes = getResourceId(R.styleable.TableCellView_rightIconTheme, R.style.IconGreyscaleTheme),
                                iconSize = if (getBoolean(R.styleable.TableCellView_isRightIconLarge, false)) IconSize.SIZE_LARGE else IconSize.SIZE_SMALL)
                    }
                }
                // right text
                getString(R.styleable.TableCellView_rightText)?.let {
                    showRightText(it)
                }
                getString(R.styleable.TableCellView_subRightText)?.let {
                    showSubRightText(it)
                }
                getResourceId(R.styleable.TableCellView_rightTextAppearance, -1).let {
                    if (it != -1) {
                        setRightTextAppearance(it)
                    }
                }
                // right button
                getString(R.styleable.TableCellView_rightButton)?.let {
                    setRightButtonText(it)
                }
                // title
                val titleText = getString(R.styleable.TableCellView_titleText)
                // The title's appearance and colour are read only when title text is present, and
                // they are applied after the text.
                titleText?.let {
                    setTitle(it)
                    getResourceId(R.styleable.TableCellView_titleTextAppearance, -1).let {
                        if (it != -1) {
                            setTitleTextAppearance(it)
                        }
                    }
                    // -1 is also opaque white (0xFFFFFFFF), so that colour is treated as unset.
                    getColor(R.styleable.TableCellView_titleTextColor, -1).let {
                        if (it != -1) {
                            setTitleColor(it)
                        }
                    }
                }

                // sub title
                getString(R.styleable.TableCellView_subTitleText)?.let {
                    setSubtitle(it)
                    getResourceId(R.styleable.TableCellView_subTitleTextAppearance, -1).let {
                        if (it != -1) {
                            setSubtitleTextAppearance(it)
                        }
                    }
                    getColor(R.styleable.TableCellView_subTitleTextColor, -1).let {
                        if (it != -1) {
                            setSubtitleColor(it)
                        }
                    }
                }

                // bottom text
                getString(R.styleable.TableCellView_bottomText)?.let {
                    setBottomText(it)
                }
                // inner layout
                getResourceId(R.styleable.TableCellView_innerLayout, -1).let {
                    if (it != -1) {
                        // titleText is held in a local so that this check can see whether a title
                        // was set above.
                        if (titleText != null) {
                            throw RuntimeException("Cannot set both inner layout and title on a table cell view")
                        }
                        // The right margin defaults to true, matching setInnerLayout's own
                        // default.
                        setInnerLayout(it, getBoolean(R.styleable.TableCellView_innerLayoutHasRightMargin, true))
                    }
                }

                // bottom divider style
                bottomDividerStyle = when (getInt(R.styleable.TableCellView_bottomDividerStyle, 0)) {
                    0 -> DividerStyle.DIVIDER_MARGIN_LEFT
                    1 -> DividerStyle.DIVIDER_FULL
                    2 -> DividerStyle.DIVIDER_GONE
                    else -> {
                        throw RuntimeException("Unknown divider style")
                    }
                }
            }
            catch (e: Exception)
            {
                e.message
            }
            finally
            {
                // Releases the TypedArray whether or not reading succeeded; it must not be touched
                // afterwards.
                recycle()
            }
        }
    }

    private fun setLeftIconColor(@ColorInt color: Int)
    {
        binding.tableCellLeftIcon.setColorFilter(ContextUtils.resolveColor(color, context))
    }

    private fun setSubtitleTextAppearance(@StyleRes subTitleTextAppearance: Int)
    {
        binding.tableCellSubHeader.setTextStyle(subTitleTextAppearance)
    }

    private fun setSubtitleTextAppearanceAttr(@AttrRes subTitleTextAppearance: Int)
    {
        binding.tableCellSubHeader.setTextStyleFromAttr(subTitleTextAppearance)
    }

    // Shows the label image and gives the subtitle bottom padding; setPadding also zeroes its
    // other three sides.
    private fun setTitleLabel(@DrawableRes headerLabel: Int)
    {
        with(binding.tableCellHeaderLabel) {
            visibility = VISIBLE
            setImageResource(headerLabel)
        }
        binding.tableCellSubHeader.setPadding(
                0,
                0,
                0,
                getDimenPixels(R.dimen.table_cell_header_wrapper_vertical_margin))
    }

    private fun setTitleTextAppearance(@StyleRes headerTextAppearance: Int)
    {
        binding.tableCellHeader.setTextStyle(headerTextAppearance)
    }

    private fun setTitleTextAppearanceAttr(@AttrRes headerTextAppearance: Int)
    {
        binding.tableCellHeader.setTextStyleFromAttr(headerTextAppearance)
    }

    // The drawable is loaded through a ContextThemeWrapper built on the style resource, so
    // theme-dependent values inside it resolve against that style. The wrapper is made visible as
    // well.
    fun setRightIcon(
            @DrawableRes iconRes: Int,
            @StyleRes iconThemeRes: Int,
            iconSize: IconSize)
    {
        binding.tableCellRightWrapper.visibility = VISIBLE
        applyIconSize(binding.tableCellRightIcon, iconSize)
        val wrapper = ContextThemeWrapper(binding.tableCellRightIcon.context, iconThemeRes)
        binding.tableCellRightIcon.setImageDrawable(ContextUtils.loadThemeDrawable(iconRes, wrapper))
        binding.tableCellRightIcon.visibility = VISIBLE
    }

    // Also shows the right wrapper, with the same effect as setRightText.
    fun showRightText(rightText: String)
    {
        binding.tableCellRightText.visibility = VISIBLE
        binding.tableCellRightWrapper.visibility = VISIBLE
        binding.tableCellRightText.text = rightText
    }

    fun showSubRightText(rightText: String)
    {
        binding.tableCellSubRightText.visibility = VISIBLE
        binding.tableCellSubRightText.text = rightText
    }

    // Hides only the wrapper and the text; the icon, button and sub-right text keep their
    // visibility. With the wrapper GONE, a later setInnerLayout anchors to the cell's right edge
    // instead.
    fun hideRightContent()
    {
        binding.tableCellRightWrapper.visibility = GONE
        binding.tableCellRightText.visibility = GONE
    }

    // Copies the current params, so the view must already sit in a ConstraintLayout, and sets
    // width and height to the resolved size. Reassigning the params triggers a new layout pass.
    fun applyIconSize(view: ImageView, iconSize: IconSize)
    {
        val size = when (iconSize)
        {
            IconSize.SIZE_X_SMALL -> resources.getDimensionPixelSize(R.dimen.table_cell_x_small_icon_size)
            IconSize.SIZE_SMALL -> resources.getDimensionPixelSize(R.dimen.table_cell_small_icon_size)
            IconSize.SIZE_LARGE -> resources.getDimensionPixelSize(R.dimen.table_cell_large_icon_size)
            IconSize.SIZE_X_LARGE -> resources.getDimensionPixelSize(R.dimen.icon_x_large_dimen)
        }
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        view.layoutParams = ConstraintLayout.LayoutParams(params).apply {
            width = size
            height = size
        }
    }

    fun setRightIconTint(@DrawableRes iconRes: Int, @AttrRes iconThemeRes: Int)
    {
        IconTinter.tint(binding.tableCellRightIcon, iconRes, iconThemeRes)
    }

    // Hiding affects only the icon; the wrapper stays visible, so any text or button in it remains
    // shown.
    fun setRightIconVisible(isVisible: Boolean)
    {
        if (isVisible)
        {
            binding.tableCellRightWrapper.visibility = VISIBLE
            binding.tableCellRightIcon.visibility = VISIBLE
        }
        else binding.tableCellRightIcon.visibility = GONE
    }

    // Must run exactly once per instance: calling it again would inflate a second set of children
    // into this view.
    fun init()
    {
        // set the params for the overall layout and the Id
        layoutParams = ConstraintLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT)
        // An id set in XML is kept; only views without one get tableCellView, which setInnerLayout
        // later reads as its parent id.
        if (id == View.NO_ID)
        {
            id = R.id.tableCellView
        }
        // With a non-null root the children are attached directly to this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.table_cell_layout, this)

        // resolve the inflated children, failing on the first one that is missing
        fun requireChild(viewId: Int): View =
                ViewFinder.findChildViewById(viewId, this)
                        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(viewId))

        // The barrier and header icon are only checked for presence; binding does not take them.
        requireChild(R.id.tableCellBottomBarrier) as Barrier
        val bottomDivider = requireChild(R.id.tableCellBottomDivider)
        val bottomText = requireChild(R.id.tableCellBottomText) as TextView
        val guideline = requireChild(R.id.tableCellGuideline) as Guideline
        val header = requireChild(R.id.tableCellHeader) as TextView
        requireChild(R.id.tableCellHeaderIcon) as ImageView
        val headerLabel = requireChild(R.id.tableCellHeaderLabel) as ImageView
        val leftIcon = requireChild(R.id.tableCellLeftIcon) as ImageView
        val leftIconBadge = requireChild(R.id.tableCellLeftIconBadge) as ImageView
        val rightButton = requireChild(R.id.tableCellRightButton) as Button
        val rightIcon = requireChild(R.id.tableCellRightIcon) as ImageView
        val rightText = requireChild(R.id.tableCellRightText) as TextView
        val rightWrapper = requireChild(R.id.tableCellRightWrapper) as FrameLayout
        val subHeader = requireChild(R.id.tableCellSubHeader) as TextView
        val subRightText = requireChild(R.id.tableCellSubRightText) as TextView
        // The argument order must match TableCellLayoutBinding's constructor parameters.
        binding = TableCellLayoutBinding(this,
                bottomDivider,
                bottomText,
                guideline,
                header,
                headerLabel,
                leftIcon,
                leftIconBadge,
                rightButton,
                rightIcon,
                rightText,
                rightWrapper,
                subHeader,
                subRightText)

        setBackgroundResource(R.drawable.ripple)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // The ripple background is the focus feedback, so the platform highlight stays off.
            defaultFocusHighlightEnabled = false
        }
    }

    fun setBottomDividerColor(@ColorInt colorInt: Int)
    {
        binding.tableCellBottomDivider.setBackgroundColor(colorInt)
    }

    fun setBottomText(bottomText: CharSequence)
    {
        with(binding.tableCellBottomText) {
            visibility = VISIBLE
            setText(bottomText)
        }
    }

    fun setBottomTextAppearanceAttr(@AttrRes styleAttr: Int)
    {
        binding.tableCellBottomText.setTextStyleFromAttr(styleAttr)
    }

    fun setBottomTextColor(@ColorInt colorInt: Int)
    {
        binding.tableCellBottomText.setTextColor(colorInt)
    }

    // Edits the existing layoutParams instead of replacing them, so the height takes effect on the
    // next layout pass. For example, HEIGHT_WRAP_CONTENT stores WRAP_CONTENT, which is -2.
    fun setCellHeight(cellHeight: CellHeight)
    {
        layoutParams.height = when(cellHeight) {
            CellHeight.HEIGHT_SMALL -> context.resources.getDimensionPixelSize(R.dimen.table_row_height_small)
            CellHeight.HEIGHT_LARGE -> context.resources.getDimensionPixelSize(R.dimen.table_row_height_large)
            CellHeight.HEIGHT_WRAP_CONTENT -> LayoutParams.WRAP_CONTENT
        }
    }

    fun setLeftIconBadge(@DrawableRes leftIconBadge: Int)
    {
        binding.tableCellLeftIconBadge.setImageResource(leftIconBadge)
    }

    // The same listener goes to the wrapper, the button and the icon. The wrapper is also made
    // clickable and given a ripple.
    fun setRightIconOnClick(callback: OnClickListener)
    {
        with(binding.tableCellRightWrapper) {
            isClickable = true
            setBackgroundResource(R.drawable.ripple)
            setOnClickListener(callback)
        }

        binding.tableCellRightButton.setOnClickListener(callback)
        binding.tableCellRightIcon.setOnClickListener(callback)
    }

    // themeAttr reaches IconTinter as a theme attribute, not through a ContextThemeWrapper as in
    // setRightIcon.
    fun setRightIconParams(iconParams: IconParams)
    {
        setRightIconTint(iconParams.drawableAttr, iconParams.themeAttr)
        setRightIconSize(iconParams.iconSize)
    }

    fun setRightIconSize(iconSize: IconSize)
    {
        applyIconSize(binding.tableCellRightIcon, iconSize)
    }

    fun setRightText(rightText: String)
    {
        binding.tableCellRightWrapper.visibility = VISIBLE
        binding.tableCellRightText.apply {
            visibility = VISIBLE
            setText(rightText)
        }
    }

    fun setRightTextAppearance(@StyleRes styleRes: Int)
    {
        binding.tableCellRightText.setTextStyle(styleRes)
    }

    fun setRightTextAppearanceAttr(@AttrRes styleAttr: Int)
    {
        binding.tableCellRightText.setTextStyleFromAttr(styleAttr)
    }

    fun setRightTextColor(@ColorInt color: Int)
    {
        binding.tableCellRightText.setTextColor(color)
    }

    fun setSubRightText(subRightText: String)
    {
        binding.tableCellSubRightText.apply {
            visibility = VISIBLE
            text = subRightText
        }
    }

    fun setSubRightTextColor(color: Int)
    {
        binding.tableCellSubRightText.setTextColor(color)
    }

    fun setSubtitle(text: CharSequence)
    {
        binding.tableCellSubHeader.text = text
        binding.tableCellSubHeader.visibility = VISIBLE
    }

    fun setSubtitleColor(@ColorInt subtitleColor: Int)
    {
        binding.tableCellSubHeader.setTextColor(subtitleColor)
    }

    // Throws once setInnerLayout has run. Setting the title before an inner layout is rejected
    // only by the constructors.
    fun setTitle(text: CharSequence)
    {
        innerView?.let {
            throw RuntimeException("Cannot title on a table cell with an already defined inner layout")
        }

        binding.tableCellHeader.visibility = VISIBLE
        binding.tableCellHeader.text = text
    }

    fun setTitleColor(@ColorInt titleColor: Int)
    {
        binding.tableCellHeader.setTextColor(titleColor)
    }

    fun setTitleMaxLines(maxLines: Int)
    {
        binding.tableCellHeader.maxLines = maxLines
    }

    // Inflates without attaching and gives the view zero width, which means match constraints,
    // full height and the id tableCellCenterWrapper. It then adds the view, clones the constraints
    // and adds horizontal and vertical ones. The horizontal anchors depend on visibility at call
    // time, so showing icons later does not move the inner view.
    fun setInnerLayout(@LayoutRes layout: Int, hasRightMargin: Boolean = true)
    {
        innerView = LayoutInflater.from(context).inflate(layout, this, false)
        innerView!!.apply {
            layoutParams = ConstraintLayout.LayoutParams(0, LayoutParams.MATCH_PARENT)
            id = R.id.tableCellCenterWrapper
        }.let { inner ->
            addView(inner)
            // Cloning copies the constraints of every child already present, including the one
            // just added, so applyTo keeps the inflated layout's constraints.
            val set = ConstraintSet()
            set.clone(this)

            innerView?.let {
                val parentId = id
                when (binding.tableCellLeftIcon.visibility) {
                    // For example, with the left icon VISIBLE the inner view starts sixteenDp
                    // right of the icon; otherwise it starts sixteenDp from the cell's left edge.
                    VISIBLE -> set.connect(inner.id,
                            ConstraintSet.LEFT,
                            binding.tableCellLeftIcon.id,
                            ConstraintSet.RIGHT,
                            sixteenDp)
                    else -> set.connect(inner.id,
                            ConstraintSet.LEFT,
                            parentId,
                            ConstraintSet.LEFT,
                            sixteenDp)
                }

                // With hasRightMargin false, the inner view runs right up to the wrapper or to the
                // cell's right edge.
                val rightMargin = if (hasRightMargin) sixteenDp else 0
                when (binding.tableCellRightWrapper.visibility) {
                    VISIBLE -> set.connect(inner.id,
                            ConstraintSet.RIGHT,
                            binding.tableCellRightWrapper.id,
                            ConstraintSet.LEFT,
                            rightMargin)
                    else -> set.connect(inner.id,
                            ConstraintSet.RIGHT,
                            parentId,
                            ConstraintSet.RIGHT,
                            rightMargin)
                }

                // The PARENT_ID branch centres between the parent's top and bottom; the other
                // branch passes the cell's own id, BOTTOM first and TOP second.
                when (parentId) {
                    ConstraintSet.PARENT_ID -> {
                        set.centerVertically(inner.id,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.TOP,
                                0,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.BOTTOM,
                                0,
                                0.5f)
                    }
                    else -> {
                        set.centerVertically(inner.id,
                                parentId,
                                ConstraintSet.BOTTOM,
                                0,
                                parentId,
                                ConstraintSet.TOP,
                                0,
                                0.5f)
                    }
                }

                set.getConstraint(inner.id).layout.verticalWeight = 1.0f
            }
            // applyTo writes the cloned and new constraints back to the children of this layout.
            set.applyTo(this)
        }
    }

    // Mirrors setRightIcon for the left side but leaves the right wrapper alone. Call it before
    // setInnerLayout if the inner view should start to the right of the icon.
    fun setLeftIcon(
            @DrawableRes iconRes: Int,
            @StyleRes iconThemeRes: Int,
            iconSize: IconSize)
    {
        applyIconSize(binding.tableCellLeftIcon, iconSize)
        val wrapper = ContextThemeWrapper(binding.tableCellLeftIcon.context, iconThemeRes)
        binding.tableCellLeftIcon.setImageDrawable(ContextUtils.loadThemeDrawable(iconRes, wrapper))
        binding.tableCellLeftIcon.visibility = VISIBLE
    }

    // Shows the button and the wrapper that setInnerLayout anchors to; the button has no click
    // listener until setRightIconOnClick.
    fun setRightButtonText(text: String)
    {
        binding.tableCellRightButton.visibility = VISIBLE
        binding.tableCellRightWrapper.visibility = VISIBLE
        binding.tableCellRightButton.text = text
    }
}
