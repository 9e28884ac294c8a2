/*
 * An AppBarLayout that inflates its collapsing layout into itself and reads its XML attributes
 * once, in init, to set up the title, subtitle, one action button, the background, optional extra
 * views and an optional fade of the toolbar title. Attribute values are held in read-only fields,
 * and applyContent, called at the end of init, pushes them into the bound child views. After that,
 * the public properties and click setters forward straight to the bound views, mostly the NavBar
 * held as navToolbar. Inflation and binding come first in init because every accessor reads
 * through binding.
 */
package com.eldarix.navigation.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.capture.ContextUtils
import app.capture.setTextStyle
import w5.CollapsibleNavBarBinding
import appbar.fade.AppBarFadeListener
import com.google.android.material.appbar.AppBarLayout
import app.resources4.ColorResources
import app.resources4.Dimens
import app.resources4.ResourceIds
import app.resources4.StyleResources
import navigation3.LayoutIds
import navigation3.StyleableAttrs
import navigation3.ViewIds

class CollapsibleNavBar(context: Context, attrs: AttributeSet) : AppBarLayout(context, attrs) {


    /**
     * Assigned in init right after inflation; any property getter or setter that ran before that
     * point would throw, because each one reads through this binding.
     */
    private lateinit var binding: CollapsibleNavBarBinding
    private val navActionIcon: Drawable?
    private val navActionTextColor: Int
    private val navActionText: String?
    val innerView: View?
    val fixedView: View?

    var collapseNavHideToolbar: Int
        get() = binding.navToolbar.visibility
        set(visibility) {
            // Only GONE, INVISIBLE and VISIBLE are handled, and other values do nothing. GONE also
            // clears the wrapper padding, VISIBLE sets the wrapper's top padding back to
            // navbar_no_title_height, and INVISIBLE leaves the current padding as it is.
            when (visibility) {
                View.GONE -> {
                    binding.navToolbar.visibility = visibility
                    binding.wrapper.setPadding(0, 0, 0, 0)
                }

                View.INVISIBLE ->
                    binding.navToolbar.visibility = visibility

                View.VISIBLE -> {
                    binding.navToolbar.visibility = visibility
                    val topPadding = resources.getDimensionPixelSize(Dimens.navbar_no_title_height)
                    binding.wrapper.setPadding(0, topPadding, 0, 0)
                }
            }

        }

    var actionEnabled: Boolean?
        get() = binding.navToolbar.getActionEnabled()
        set(enabled) {
            binding.navToolbar.setActionEnabled(enabled)
        }

    /**
     * The setter writes the large title first and then reads it back through the getter for the
     * toolbar copy, so both views always show the same text.
     */
    var navTitle: String
        get() = binding.navTitleView.text.toString()
        set(value) {
            binding.navTitleView.setText(value)
            binding.navTitleOnToolbar.setText(navTitle)
        }
    /**
     * The getter never returns null: a hidden subtitle still yields its last text, or an empty
     * string. Setting null hides the view, while any non-null value, even an empty one, shows it.
     */
    var navSubTitle: String?
        get() = binding.subTitle.text.toString()
        set(navSubTitle) {
            if (navSubTitle != null) {
                binding.subTitle.visibility = VISIBLE
                binding.subTitle.setText(navSubTitle)
            } else binding.subTitle.visibility = View.GONE
        }

    init {
        // These params assume a CoordinatorLayout parent, and they replace whatever params the
        // inflater would otherwise assign.
        layoutParams = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.WRAP_CONTENT
        )
        // With this view as root, the layout's children are attached directly to the bar, which is
        // what CollapsibleNavBarBinding.bind(this) then looks up.
        LayoutInflater.from(context).inflate(LayoutIds.collapsible_nav_bar, this)
        binding = CollapsibleNavBarBinding.bind(this)
        setBackgroundColor(ContextUtils.getThemeColor(ResourceIds.background_color, context))
        val ta = context.obtainStyledAttributes(
            attrs, StyleableAttrs.CollapsibleNavBar,
        )
        try {
            // The icon is loaded only when the attribute is present, and its theme falls back to
            // IconGreyscaleTheme when no icon theme is given.
            navActionIcon = if(ta.hasValue(StyleableAttrs.CollapsibleNavBar_collapseNavActionIcon)) {
                ContextUtils.loadThemeDrawableFromAttr(
                    context,
                    ta.getResourceId(
                        StyleableAttrs.CollapsibleNavBar_collapseNavActionIcon,
                        -1
                    ),
                    ta.getResourceId(
                        StyleableAttrs.CollapsibleNavBar_collapseNavActionIconTheme,
                        StyleResources.IconGreyscaleTheme
                    )
                )
            } else null

            navActionTextColor = ta.getColor(
                StyleableAttrs.CollapsibleNavBar_collapseNavActionTextColor,
                ContextUtils.getThemeColor(ResourceIds.components_color_content_interactive_default, context)
            )

            navActionText = ta.getString(StyleableAttrs.CollapsibleNavBar_collapseNavActionText)

            // Without a title attribute, the large title is hidden and the navTitle setter never
            // runs, so the toolbar title keeps its layout default. The title colour is applied
            // only when a title is given.
            if (!ta.hasValue(StyleableAttrs.CollapsibleNavBar_collapseNavTitle)) {
                binding.navTitleView.visibility = View.GONE
            } else {
                navTitle = ta.getString(StyleableAttrs.CollapsibleNavBar_collapseNavTitle)!!
                val titleColor = ta.getColor(
                    StyleableAttrs.CollapsibleNavBar_collapseNavTitleColor,
                    ContextUtils.getThemeColor(ResourceIds.components_color_content_default, context)
                )
                binding.navTitleView.setTextColor(titleColor)
            }

            // -1 marks an unset resource id here and in the inner and fixed layout lookups below.
            val titleAppearance = ta.getResourceId(
                StyleableAttrs.CollapsibleNavBar_collapseNavTitleTextAppearance, -1
            )
            if(titleAppearance != -1) {
                binding.navTitleView.setTextStyle(titleAppearance)
            }

            // getString returns null when the attribute is absent, which hides the subtitle
            // through its setter.
            navSubTitle = ta.getString(StyleableAttrs.CollapsibleNavBar_collapseNavSubtitle)

            // Icon and text are mutually exclusive. error throws IllegalStateException, and the
            // finally block still recycles the TypedArray.
            if (navActionText != null && navActionIcon != null) {
                error("you cant define an navActionText and navActionIcon at the same time")
            }

            // A custom background goes on the collapsing toolbar, and the toolbar itself is made
            // transparent so that background shows through it.
            if(ta.hasValue(StyleableAttrs.CollapsibleNavBar_collapseNavBackground)) {
                val background = ta.getResourceId(
                    StyleableAttrs.CollapsibleNavBar_collapseNavBackground,
                    -1
                )
                binding.collapsingToolbar.setBackgroundResource(background)
                binding.navToolbar.setBackgroundResource(ColorResources.transparent)
            }

            val resId = ta.getResourceId(
                StyleableAttrs.CollapsibleNavBar_collapseNavInnerLayoutRes,
                -1
            )

            // attachToRoot is false, so the view gets params from this parent but stays detached
            // until applyContent adds it to the wrapper.
            innerView = if (resId != -1) {
                LayoutInflater.from(context).inflate(resId, this, false)
            } else null

            val fixedId = ta.getResourceId(
                StyleableAttrs.CollapsibleNavBar_collapseNavFixedLayoutRes,
                -1
            )
            // Unlike innerView, this view is added directly to the bar rather than to the wrapper.
            fixedView = if (fixedId != -1) {
                LayoutInflater.from(context).inflate(fixedId, this, false)
            } else null

            val useFadeAnimation = ta.getBoolean(
                StyleableAttrs.CollapsibleNavBar_collapseNavTitleFadeInOnToolbar,
                false
            )
            // When enabled, the toolbar title's visibility is driven by the bar's offset changes
            // through AppBarFadeListener.
            if (useFadeAnimation) {
                val animationListener = AppBarFadeListener(
                    binding.navTitleOnToolbar,
                    0.9f,
                    AppBarFadeListener.AnimationType.InvisibleToVisible,
                    0.1f
                )
               addOnOffsetChangedListener(animationListener)
            }

            // This runs last, once every read-only field has been assigned.
            applyContent()
        } finally {
            ta.recycle()
        }
    }

    var actionVisible: Boolean
        get() = binding.navToolbar.getActionVisible()
        set(visible) {
            binding.navToolbar.setActionVisible(visible)
        }
    val navBar: NavBar get() = binding.navToolbar

    /**
     * Either the icon or the text is applied, never both, because init rejects that combination,
     * and each branch also sets the text colour. After the first call, innerView and fixedView
     * already have parents, and ViewGroup.addView throws for such a child, so this must run only
     * once.
     */
    fun applyContent() {
        val textColor = navActionTextColor
        val icon = navActionIcon
        if (icon != null) {
            binding.navToolbar.setActionButtonIcon(icon)
            binding.navToolbar.navActionTextColor = textColor
        }
        val text = navActionText
        if (text != null) {
            binding.navToolbar.setActionButtonText(text)
            binding.navToolbar.navActionTextColor = textColor
        }


        if (innerView != null) {
            binding.wrapper.addView(innerView)
        }

        if (fixedView != null) {
            addView(fixedView)
        }
    }


    /**
     * When the collapsing toolbar's background is a LayerDrawable, for example one set through
     * collapseNavBackground, only the layer with id layerDrawableBackground is swapped for the
     * theme colour, so the other layers are kept. Any other background is replaced as a whole.
     */
    fun setBackgroundColorAttr(@AttrRes colorAttr: Int) {

        val background = binding.collapsingToolbar.background
        if (background is LayerDrawable) {
            val backgroundLayer = background
            backgroundLayer.setDrawableByLayerId(
                ViewIds.layerDrawableBackground,
                ColorDrawable(ContextUtils.getThemeColor(colorAttr, context))
            )
        } else {
            binding.collapsingToolbar.setBackgroundColor(ContextUtils.getThemeColor(colorAttr, context))
        }
    }

    fun setOnActionClick(onClick: () -> Unit) {
        binding.navToolbar.setOnActionClick(onClick)
    }

    fun setOnNavigationClick(onClick: () -> Unit) {
        binding.navToolbar.setOnNavigationClick(onClick)
    }
}
