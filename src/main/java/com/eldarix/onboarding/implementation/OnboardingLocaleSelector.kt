/*
 * Shows the current locale as a flag plus label and, when expanded, a popup list of the supported
 * locales placed just above itself, with a half-transparent scrim over the activity's content.
 * `state` records whether the list is open. `expand` builds the list once and caches it in
 * `dropdownLayout`, then measures it and shows it in a `PopupWindow`. `collapse` removes the scrim
 * and dismisses the popup. Click and dismiss handling is delegated to listener objects that are
 * handed this selector. `refreshSelectedLocale` reads `localeProvider`, falling back to the United
 * States locale, updates the header views and then notifies the analytics listener.
 */
package com.eldarix.onboarding.implementation

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import app.capture.ContextUtils
import app.input2.LocaleProvider
import app.input2.Locales
import app.input2.Locales.CanadaLocale
import app.input2.Locales.LocaleEntry
import app.input2.Locales.UkLocale
import app.input2.Locales.UsLocale
import app.onboarding.flow.DrawableResources
import app.onboarding.flow.IdResources
import app.onboarding.flow.LayoutResources
import app.onboarding.flow.LocaleSelectionClickListener
import app.onboarding.flow.LocaleSelectorClickListener
import app.onboarding.flow.LocaleSelectorClickListener2
import app.onboarding.flow.LocaleSelectorDismissListener
import app.onboarding.flow.StringResources
import app.onboarding4.OnboardingLocaleSelectorViews
import app.resources4.ResourceIds
import java.util.Locale

/**
 * Dropdown selector for the user's locale.
 */
class OnboardingLocaleSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    var localePickedListener: LocalePickedListener? = null
    private var stateChangeListener: SelectorStateChangeListener? = null
    internal var analyticsListener: AnalyticsEventListener? = null
    /**
     * Source of the current locale for both the header and the check icon in the list; when null,
     * both fall back to the United States locale.
     */
    var localeProvider: LocaleProvider? = null
    /**
     * Option list built on the first expand and reused by later expands; `onDetachedFromWindow`
     * clears it so the next expand builds it again.
     */
    internal var dropdownLayout: LinearLayout? = null
    /**
     * Popup created by `expand` and dismissed by `collapse`; it is null whenever the dropdown is
     * collapsed.
     */
    internal var popupWindow: PopupWindow? = null
    /**
     * Dimming view added to the activity's content view during `expand` and removed again in
     * `collapse`.
     */
    private var scrimView: View? = null
    /**
     * Assigned once in init from the views found there; the header updates and the popup sizing
     * both read it.
     */
    private val binding: OnboardingLocaleSelectorViews

    enum class DropdownState {
        COLLAPSED,
        EXPANDED,
    }

    /**
     * `expand` and `collapse` check this field, so each one runs only from the opposite state.
     * Both set it before notifying the state listener or touching any views.
     */
    @JvmField
    internal var state: DropdownState = DropdownState.COLLAPSED
    /**
     * The order of this list is the order of the rows, and it decides which row is last and so
     * gets no divider after it.
     */
    private val locales = Locales.supportedLocales

    init {
        // Inflates the selector layout directly into this frame, so the lookups below search its
        // children.
        LayoutInflater.from(context).inflate(LayoutResources.onboarding_locale_selector, this)
        // The result is discarded; the call only makes construction fail early if the icon view is
        // absent from the layout.
        findRequiredViewById<ImageView>(IdResources.dropdown_icon)
        val localeButton: LinearLayout = findRequiredViewById(IdResources.localeButton)
        val localeFlag: ImageView = findRequiredViewById(IdResources.localeFlag)
        val localeLabel: TextView = findRequiredViewById(IdResources.localeLabel)
        val populatedLayout: RelativeLayout = findRequiredViewById(IdResources.populated)
        val selectedLocaleText: TextView = findRequiredViewById(IdResources.selectedLocaleText)
        // Collects the header views so later methods can reach them without looking them up again.
        binding =
            OnboardingLocaleSelectorViews(
                this@OnboardingLocaleSelector,
                localeButton,
                localeFlag,
                localeLabel,
                populatedLayout,
                selectedLocaleText,
            )
        // The button's click handling is delegated to a listener object that receives this
        // selector.
        localeButton.setOnClickListener(LocaleSelectorClickListener(this))
        populatedLayout.setBackgroundResource(DrawableResources.onboarding_locale_selector_collapsed)
        // One theme color is shared by both header texts so that they match the current theme.
        val textColorContent =
            ContextUtils.getThemeColor(ResourceIds.components_color_content_default, context)
        localeLabel.setTextColor(textColorContent)
        selectedLocaleText.setTextColor(textColorContent)
        localeButton.contentDescription = context.getString(StringResources.where_i_live)
    }


    /**
     * Interface for communicating locale selection
     */
    fun interface LocalePickedListener {
        /**
         * Called when the user selects a locale
         * @param newLocale The newly selected locale
         */
        fun onLocalePicked(newLocale: Locale)
    }

    /**
     * Interface for communicating dropdown state changes
     */
    interface SelectorStateChangeListener {
        /**
         * Called when the dropdown is expanded
         */
        fun onExpanded()

        /**
         * Called when the dropdown is collapsed
         */
        fun onCollapsed()
    }

    /**
     * Interface for communicating analytics events
     */
    interface AnalyticsEventListener {
        /**
         * Notify the listener that the selected locale has been initially populated or updated
         */
        fun onSelectedLocaleUpdated()

        /**
         * Notify the listener that the selected locale has been changed by the user
         * @param newLocale The newly selected locale
         */
        fun onLocaleSelected(newLocale: Locale)
    }

    /** Expands a collapsed dropdown and collapses an expanded one. */
    fun toggle() = if (state == DropdownState.COLLAPSED) expand() else collapse()

    /**
     * Returns early when already collapsed, so repeated calls, such as the one from
     * `onDetachedFromWindow`, do nothing.
     */
    fun collapse() {
        if (state == DropdownState.COLLAPSED) {
            return
        }

        // The state is set before the popup is dismissed. If the dismiss listener calls back into
        // `collapse`, that call finds COLLAPSED and returns at once.
        state = DropdownState.COLLAPSED
        stateChangeListener?.onCollapsed()

        // Cancels any running scrim animation before the scrim is detached from its parent, if it
        // has one.
        scrimView?.let { scrim ->
            scrim.animate().cancel()
            (scrim.parent as? ViewGroup)?.removeView(scrim)
        }
        scrimView = null
        popupWindow?.dismiss()
        popupWindow = null
    }

    fun expand() {
        if (state == DropdownState.EXPANDED) {
            return
        }

        // The state is flipped before any views are built, so a second `expand` during this call
        // returns immediately.
        state = DropdownState.EXPANDED
        stateChangeListener?.onExpanded()

        // Get the activity's root view through context
        val activity = context as? Activity
        // A scrim is added only when the context is an Activity; otherwise the popup opens without
        // dimming.
        activity?.let { act ->
            val rootView: ViewGroup = act.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
            // A new scrim is made only when none is attached; an already attached scrim just has
            // its alpha reset to fully visible.
            if (scrimView?.parent == null) {
                val scrim =
                    View(context).apply {
                        layoutParams = LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT,
                        )
                        setBackgroundColor(scrimColor)
                        // Taps on the scrim go to a listener object that receives this selector.
                        setOnClickListener(LocaleSelectorClickListener2(this@OnboardingLocaleSelector))
                        alpha = 1.0f
                    }
                scrimView = scrim
                rootView.addView(scrim)
            } else {
                scrimView?.alpha = 1f
            }
        }

        // Reuses the cached list when there is one, so rows, row text and check icons are built
        // only on the first expand after creation or detach.
        val linearLayout =
            dropdownLayout ?: run {
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    // The list takes the selector's width as it was when the list was built.
                    layoutParams = LinearLayout.LayoutParams(
                        binding.selectorLayout.width,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                    background = androidx.core.content.ContextCompat.getDrawable(
                        context,
                        DrawableResources.onboarding_locale_dropdown_expanded,
                    )
                    elevation = 1.0f
                    clipToPadding = true
                    clipChildren = true
                }.also { createdLayout ->
                    locales.forEachIndexed { i: Int, locale ->
                        val localeEntry = LocaleEntry.fromLocale(locale)
                        val title =
                            context.getString(
                                localeEntry.nameRes,
                            )
                        val language =
                            when (LocaleEntry.fromLocale(locale)) {
                                LocaleEntry.UNITED_STATES -> context.getString(UsLocale.ENGLISH.nameRes)
                                LocaleEntry.CANADA -> {
                                    if (locale == CanadaLocale.FRENCH.locale) {
                                        context.getString(CanadaLocale.FRENCH.nameRes)
                                    } else {
                                        context.getString(CanadaLocale.ENGLISH.nameRes)
                                    }
                                }
                                LocaleEntry.UK -> context.getString(UkLocale.ENGLISH.nameRes)
                            }
                        // Inflated with attachToRoot false so the row keeps its own layout params;
                        // it is added by hand once it is filled in.
                        val li =
                            LayoutInflater.from(context).inflate(
                                LayoutResources.locale_option_item,
                                createdLayout,
                                false,
                            )
                        val flagView: ImageView =
                            li.findRequiredViewById<ImageView>(IdResources.locale_flag)
                        val textView: TextView =
                            li.findRequiredViewById<TextView>(IdResources.locale_option_text)
                        val iconView: ImageView =
                            li.findRequiredViewById<ImageView>(IdResources.locale_selected_icon)
                        // Assumes the row's root is a LinearLayout; any other root type throws a
                        // ClassCastException here.
                        val localeC = li as LinearLayout
                        localeC.let { container ->
                            var titleInner = title
                            val localeItem = LocaleEntry.fromLocale(locale)
                            flagView.setImageResource(localeItem.flagRes)
                            // The flag's content description is the plain country name, taken
                            // before any Canada formatting is applied.
                            flagView.contentDescription = titleInner
                            // Canada rows combine country and language through a format string so
                            // the two Canadian entries can be told apart; other rows show only the
                            // country.
                            titleInner =
                                if (localeItem == LocaleEntry.CANADA) {
                                    context.getString(
                                        StringResources.country_language_format,
                                        titleInner,
                                        language,
                                    )
                                } else {
                                    titleInner
                                }
                            textView.text = titleInner
                            // The check icon appears only on the row whose locale equals the
                            // provider's locale, or the United States locale when there is no
                            // provider.
                            val currentLocale =
                                (localeProvider)?.getLocale() ?: LocaleEntry.UNITED_STATES.locale
                            iconView.visibility =
                                if (locale == currentLocale) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            container.setOnClickListener(LocaleSelectionClickListener(this, locale))
                            createdLayout.addView(container)
                            // Dividers go only between rows. With three locales, dividers follow
                            // rows 0 and 1 and the last row has none. Each divider is 2 pixels
                            // tall.
                            if (i < locales.size - 1) {
                                val divider = View(context)
                                divider.layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    2,
                                )
                                divider.setBackgroundColor(ContextUtils.getThemeColor(ResourceIds.components_color_divider_default, divider.context))
                                createdLayout.addView(divider)
                            }
                        }
                    }
                    // Caches the finished list for later expands.
                    dropdownLayout = createdLayout
                }
            }

        // Calculate width and height
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec(binding.selectorLayout.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        linearLayout.measure(widthSpec, heightSpec)
        val popupHeight = linearLayout.measuredHeight
        // Calculate popup position
        val location = IntArray(2)
        val anchor = binding.selectorLayout
        anchor.getLocationOnScreen(location)
        val popupX = location[0]
        // Places the popup fully above the anchor with a 48-pixel gap. For example, an anchor top
        // at y=1200 and a 400-pixel list give popupY = 1200 − 400 − 48 = 752.
        val popupY = location[1] - popupHeight - 48
        // A focusable popup as wide as the anchor; its height wraps the list.
        val popup = PopupWindow(linearLayout, anchor.width, LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        // Together with `isOutsideTouchable`, a non-null background lets touches outside the popup
        // dismiss it.
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.elevation = 2.0f
        popup.animationStyle = android.R.style.Animation_Dialog
        // Dismissal, including by an outside touch, is reported to a listener object that receives
        // this selector.
        popup.setOnDismissListener(LocaleSelectorDismissListener(this))
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, popupX, popupY)
        // Stored so that `collapse` can dismiss this popup later.
        popupWindow = popup
    }

    /**
     * Refresh the layout to show the selected locale data
     */
    fun refreshSelectedLocale() {
        // Uses the same fallback as the list rows, so the header and the check icon show the same
        // locale.
        val locale = (localeProvider)?.getLocale() ?: LocaleEntry.UNITED_STATES.locale
        // Set flag, title, and subtitle text
        val localeItem = LocaleEntry.fromLocale(locale)
        binding.flagImage.setImageResource(localeItem.flagRes)
        binding.flagImage.contentDescription = context.getString(localeItem.nameRes)
        binding.titleText.text = context.getString(StringResources.where_i_live)
        // Canada shows "country, language" through the same format string as the list rows; every
        // other locale shows only its country name.
        binding.subtitleText.text =
            when (localeItem) {
                LocaleEntry.CANADA -> {
                    val language =
                        if (locale ==
                            CanadaLocale.FRENCH.locale
                        ) {
                            CanadaLocale.FRENCH.nameRes
                        } else {
                            CanadaLocale.ENGLISH.nameRes
                        }
                    context.getString(
                        StringResources.country_language_format,
                        context.getString(localeItem.nameRes),
                        context.getString(language),
                    )
                }

                else -> context.getString(localeItem.nameRes)
            }

        // Called after the views are updated, on both the first fill and later changes.
        analyticsListener?.onSelectedLocaleUpdated()
    }

    /**
     * Clears the cached list and then collapses, so the scrim and popup are removed and the next
     * expand after reattaching builds the rows again.
     */
    override fun onDetachedFromWindow() {
        // Reset dropdown tracking before closing the dropdown
        dropdownLayout = null
        collapse()
        super.onDetachedFromWindow()
    }

    /**
     * Setter for analytics event listener
     * @param listener the listener for analytics events
     */
    fun setOnAnalyticsEventListener(listener: AnalyticsEventListener) {
        // Replaces any listener set earlier; only one analytics listener is kept.
        analyticsListener = listener
    }

    /**
     * Setter for state change listener
     * @param listener the listener for state changes
     */
    fun setOnSelectorStateChangeListener(listener: SelectorStateChangeListener) {
        // Replaces any listener set earlier; `expand` and `collapse` notify only this one.
        stateChangeListener = listener
    }

    // Looks up a required child view and fails with the view's resource name when it is missing
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> View.findRequiredViewById(id: Int): T =
        (androidx.viewbinding.ViewBindings.findChildViewById(this, id) as T?)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    private companion object {
        // Black at alpha 128 out of 255, about half opacity, used as the scrim's fill.
        val scrimColor = Color.argb(128, 0, 0, 0)
    }
}
