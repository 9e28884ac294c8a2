/*
 * A FrameLayout that puts a full-size overlay holding an indeterminate ProgressBar over its other
 * children and fades that overlay in or out as the loading state changes. The constructor reads
 * the styled attributes and builds the overlay, and onAttachedToWindow sets the overlay's first
 * visibility from the isLoading attribute. After that, setLoading, reached also through
 * setLoadingVisible and updateLoading, animates the overlay's alpha, swaps its accessibility label
 * and can restyle the system bars. Only one ViewPropertyAnimator is kept; it is cancelled before a
 * new fade starts and on detach. As a ChangeListener, the layout adds the status bar height to the
 * top padding of its content children in full screen.
 */
package com.eldarix.navigation.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.capture.ContextUtils
import app.capture.ViewGroupIterator
import app.capture.applySystemBarsStyle
import app.core.DimensionUtils
import app.navbar.FadeInAfterAnimationListener
import app.navbar.HideAfterAnimationListener
import app.navbar.LoadingTouchInterceptor
import app.navbar.NavBarAlignment
import app.resources4.Dimens
import com.eldarix.central.R.integer as IntegerResources
import app.resources4.ResourceIds
import com.eldarix.central.R.string as StringResources
import app.resources8.ChangeListener
import app.resources8.DrawableResIds
import navigation3.StyleableAttrs
import navigation3.ViewIds

/**
 * custom view to show a semi-transparent ProgressBar(indeterminate) in a specific Gravity
 * with the option to change the opacity when the [setLoading] function is called
 * These attributes are available:
 * * [StyleableAttrs.LoadingLayout_loadingBgColor] to change the view background.
 * * [StyleableAttrs.LoadingLayout_isLoading] to change the view visibility
 * * [StyleableAttrs.LoadingLayout_loadingGravity] will set a value to the progressBar Gravity.
 * top or center
 */
open class LoadingLayout : FrameLayout, ChangeListener {

    /**
     * Read lazily from resources with no locking, so it must only be touched on the UI thread,
     * like the two labels below.
     */
    private val durationValue: Number by lazy(LazyThreadSafetyMode.NONE) {
        context.resources.getInteger(IntegerResources.anim_duration_thousand)
    }
    private val duration: Long get() = durationValue.toLong()

    private val inProgressA11yLabel by lazy(LazyThreadSafetyMode.NONE) {
        context.getString(StringResources.content_desc_button_in_progress)
    }
    private val completeA11yLabel by lazy(LazyThreadSafetyMode.NONE) {
        context.getString(StringResources.content_desc_button_complete)
    }

    val bgColor: Int
    private var loading : Boolean

    internal val progressWrapper: FrameLayout
    /**
     * True only when the default opacity20 colour is kept and the activity's decor view has
     * non-zero systemUiVisibility flags. Only then does setLoading restyle the system bars.
     */
    val changeStatusBar: Boolean

    /**
     * Assigning a view removes the previous one, then adds the new one filling the layout with
     * screen_horizontal_margin on every side, starting GONE. Assigning null only removes the old
     * view.
     */
    var loadingErrorView: BlockingView? = null
        set(value) {
            field?.let { removeView(it) }
            field = value

            value?.let {
                val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                val margin = context.resources.getDimensionPixelSize(Dimens.screen_horizontal_margin)
                params.setMargins(margin, margin, margin, margin)
                it.layoutParams = params
                it.visibility = View.GONE
                addView(it)
            }
        }

    private var animator: ViewPropertyAnimator? = null
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val attr = context.obtainStyledAttributes(attrs, StyleableAttrs.LoadingLayout)
        val gravity: NavBarAlignment
        try {
            val defaultBgColor = ContextUtils.getThemeColor(ResourceIds.opacity20, context)
            bgColor = attr.getColor(
                StyleableAttrs.LoadingLayout_loadingBgColor,
                defaultBgColor
            )
            loading = attr.getBoolean(StyleableAttrs.LoadingLayout_isLoading, false)
            // The stored int is used as an index into NavBarAlignment.values(), so a value outside
            // that range throws. The default is the ordinal of CENTER.
            val ordinal = attr.getInt(
                StyleableAttrs.LoadingLayout_loadingGravity,
                NavBarAlignment.CENTER.ordinal
            )
            gravity = NavBarAlignment.values()[ordinal]
            changeStatusBar = bgColor == defaultBgColor &&
                ContextUtils.requireActivity(context).window.decorView.systemUiVisibility != 0
        } finally {
            attr.recycle()
        }

        progressWrapper = FrameLayout(context)
        progressWrapper.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        progressWrapper.setBackgroundColor(this.bgColor)
        progressWrapper.setOnTouchListener(LoadingTouchInterceptor(this))


        val progressBar = ProgressBar(context)
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        // TOP pins the bar 90dp below the top edge and centres it horizontally, while CENTER
        // centres it on both axes.
        if (gravity == NavBarAlignment.TOP) {
            params.topMargin = DimensionUtils.dpToPx(90, context)
        }
        params.gravity = when(gravity) {
            NavBarAlignment.TOP -> {
                Gravity.CENTER_HORIZONTAL or Gravity.TOP
            }
            NavBarAlignment.CENTER -> {
                Gravity.CENTER
            }
        }

        progressBar.id = ViewIds.loading_layout_progress_bar
        progressBar.layoutParams = params
        progressBar.isIndeterminate = true
        // A white oval is drawn behind the spinner.
        val shape: Drawable? = ContextUtils.loadThemeDrawable(DrawableResIds.oval_white, context)
        progressBar.background = shape

        progressWrapper.id = ViewIds.loading_layout_progress_bar_wrapper
        progressWrapper.addView(progressBar)
        // The wrapper is added inside the constructor, before the inflater adds the XML children,
        // which is why onAttachedToWindow brings it back to the front.
        addView(progressWrapper)
    }

    open fun setLoadingVisible(loading: Boolean){
        setLoading(loading)
    }

    open fun updateLoading(loading: Boolean){
        setLoading(loading)
    }


    /**
     * Padding is added to each child's current value, so it adds up across calls: two full-screen
     * calls with a height of 24 add 48. Calls that are not full screen add 0. The overlay and the
     * error view are skipped.
     */
    override fun onChanged(statusBarHeight: Int, isFullScreen: Boolean) {
        val heightToAdd = if (isFullScreen) {
            statusBarHeight
        } else {
            0
        }
        val children = Iterable { ViewGroupIterator(this) }.filter { view ->
            view != progressWrapper && view != loadingErrorView
        }
        for (child in children) {
            child.setPadding(
                child.paddingLeft,
                child.paddingTop + heightToAdd,
                child.paddingRight,
                child.paddingBottom
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        progressWrapper.bringToFront()

        // The isLoading attribute decides the first state with no animation, and when loading, the
        // overlay is raised to a z of 10 converted to pixels.
        if (!loading) {
            progressWrapper.visibility = View.GONE
        } else {
            progressWrapper.visibility = View.VISIBLE
            progressWrapper.bringToFront()
            progressWrapper.z = DimensionUtils.intToPx(10, context).toFloat()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running fade once the view has left the window.
        animator?.cancel()
    }

    /**
     * The animation and the label change happen only when the state really changes. The
     * accessibility event and the field update run on every call, even when the value is the same.
     */
    open fun setLoading(isLoading: Boolean) {
        // Callback handed to the animation listeners
        val post: () -> Unit = {}
        val oldLoading = loading
        if (oldLoading != isLoading) {
            // A fade still running in the other direction is cancelled, so only one animator
            // drives the overlay's alpha.
            animator?.cancel()
            animator = null
            if (isLoading) {
                progressWrapper.contentDescription = inProgressA11yLabel
                if (changeStatusBar)
                    applySystemBarsStyle(context, true, false)
                // The overlay is made visible and raised before the fade starts, so the alpha
                // change can be seen over the other children.
                progressWrapper.visibility = View.VISIBLE
                progressWrapper.bringToFront()
                progressWrapper.z = DimensionUtils.intToPx(10, context).toFloat()
                animator = progressWrapper.animate()
                    .alpha(1f)
                    .setDuration(duration)
                    .setListener(FadeInAfterAnimationListener(this, post))
                animator?.start()

            } else {
                if (changeStatusBar)
                    applySystemBarsStyle(context, false, false)
                progressWrapper.contentDescription = completeA11yLabel
                animator = progressWrapper.animate()
                    .alpha(0f)
                    .setDuration(duration)
                    .setListener(HideAfterAnimationListener(this, post))
                animator?.start()
            }
        }
        // Sent on every call, so accessibility services are told about the overlay's current state
        // even when nothing changed.
        progressWrapper.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        loading = isLoading
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
