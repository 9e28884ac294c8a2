/*
 * Shows a scrollable merchant list with a row of filter buttons, a full-filter button and an
 * option bottom sheet, and passes user actions to a ValviRoV2Presenter. The page is the
 * presenter's Display. The presenter calls showFilters, showMerchants, setFilterColor, setLoading
 * and showOptionSheet, and clicks, scrolling and sheet callbacks return through presenter methods.
 * onAttachedToWindow wires the toolbar and recycler and then attaches the presenter, and
 * onDetachedFromWindow detaches it. Filters, merchant paths, the paging path and the scroll
 * position are kept through toBundle and fromBundle.
 */
package com.eldarix.monolith.flow.valviro.v2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import jaldelin.ObtainJaldelinPresenter
import jaldelin.JaldelinPage
import jaldelin.UrlDisplay

import shop.ShopActionClickHandler

import com.eldarix.monolith.flow.valviro.v2.options.OptionBottomSheet
import com.eldarix.network.models.anywhere.ValviRoFilter
import com.eldarix.network.models.anywhere.ValviRoFilter.SelectType.MULTI_SELECT
import com.eldarix.network.models.anywhere.ValviRoFilter.SelectType.SINGLE_SELECT
import com.eldarix.network.models.anywhere.ValviRoFilter.SelectType.UNKNOWN
import com.eldarix.network.models.anywhere.UniversalSearchUnit
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import analytics.PageType
import authflow.AuthFlow
import authpage.AuthPageCallbacks
import databinding.MerchantBrowserV2PageBinding
import dialogs.DialogManager
import dimens.dpToPx
import app.featureflags2.ExperimentRegistry as Experimentation
import extensions.exhaustive
import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.paths
import valviro.FilterButtonState
import valviro.ValviRoV2Presenter
import app.money.MoneyFormatter
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import recycler.VisibleItemTracker
import res.R
import search.SearchResultListener
import sheet.FilterCallback
import tracking.TrackingGateway
import universalsearch.PaginationScrollListener
import universalsearch.UniversalSearchAdapter
import app.network.core.ErrorToastHandler as ErrorUtils
import id.Fastly
import util.getDrawableCompat
import util.resolveColor
import util.setTextAppearanceAttr
import util.setTintActivated

/**
 * The constructor takes many dependencies beyond context and attrs, so the lint check for the
 * standard view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
internal class ValviRoV2Page(
    context: Context,
    attrs: AttributeSet,
    override val flowNavigation: NavigationHost,
    override val errorUtils: ErrorUtils,
    override val experimentation: Experimentation,
    private val moneyFormatter: MoneyFormatter,
    private val picasso: com.squareup.picasso.Picasso,
    private val fastly: Fastly,
    private val shopActionClickHandlerFactory: ShopActionClickHandler.Factory,
    private val presenterFactory: ValviRoV2Presenter.Factory,
    override val trackingGateway: TrackingGateway,
    override val dialogManager: DialogManager,
    override val backstackProvider: BackstackProvider,
    override val challengeUrl: String,
    override val signInUrl: String,
    val slingshotFaqsUrl: String,
    private val refWatcher: com.squareup.leakcanary.RefWatcher
) : CoordinatorLayout(context, attrs),
    ValviRoV2Presenter.Display,
    SearchResultListener,
    Navigable,
    AuthPageCallbacks,
    DependencyHost,
    JaldelinPage,
    UrlDisplay,
    FilterCallback,
    PaginationScrollListener.Callback,
    com.zhuinden.simplestack.Bundleable,
    VisibleItemTracker.Callback {
    /**
     * Read from the context on first use, without synchronization, so it must only be touched from
     * one thread.
     */
    private val path: ValviRoV2Path by lazy(LazyThreadSafetyMode.NONE) {
        context.paths()
    }

    /**
     * The presenter captures filters, the two merchant paths and nextPagingPath when it is first
     * built. fromBundle must therefore run before the first access, which at the latest is attach in
     * onAttachedToWindow. Values restored after that point are never passed on.
     */
    private val presenter: ValviRoV2Presenter by lazy(LazyThreadSafetyMode.NONE) {
        // The click handler gets this page and the MERCHANT_BROWSER page type, and it is created
        // once together with the presenter.
        val shopActionClickHandler = shopActionClickHandlerFactory.create(
            this,
            PageType.MERCHANT_BROWSER
        )

        // The last four arguments are the fields fromBundle may have filled. If no bundle was
        // restored, they are passed as null.
        presenterFactory.create(
            path,
            shopActionClickHandler,
            path.currentCategoryId,
            path.offerType,
            path.deepLinkData,
            filters,
            featuredMerchantsPath,
            regularMerchantsPath,
            nextPagingPath
        )
    }

    override val authFlow: AuthFlow by lazy {
        AuthFlow()
    }

    val moneyFomatter: MoneyFormatter
        get() = moneyFormatter

    private val universalSearchAdapter: UniversalSearchAdapter by lazy {
        UniversalSearchAdapter(picasso, this, fastly)
    }

    override val experiments: Experimentation
        get() = experimentation

    /**
     * Holds the latest option sheet so that onApplyClicked can dismiss it. The reference is kept
     * after the dialog is dismissed.
     */
    private var optionSheetDialog: BottomSheetDialog? = null
    /**
     * These four fields are written only by fromBundle and read only when the lazy presenter is
     * built.
     */
    private var filters: List<ValviRoFilter>? = null
    private var featuredMerchantsPath: String? = null
    private var regularMerchantsPath: String? = null
    private var nextPagingPath: String? = null
    /**
     * Set by onUnitClicked and fromBundle, and used as the scroll target in onAttachedToWindow.
     */
    private var savedPosition: Int = 0

    private lateinit var resetButton: TextView
    /**
     * Keyed by filter id. showFilters fills it, and setFilterColor uses it to find the button for
     * each state.
     */
    private val filterButtons = mutableMapOf<String, Button>()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        MerchantBrowserV2PageBinding.bind(this)
    }

    override val obtainJaldelinPresenter: ObtainJaldelinPresenter
        get() = presenter

    /**
     * For example, states [A active, B inactive] give isFilterActive true. The full button turns
     * contrast and reset becomes visible, A is styled contrast and B is styled plain.
     */
    override fun setFilterColor(buttonStates: List<FilterButtonState>) {
        val isFilterActive = buttonStates.any { it.isActive }
        styleFullFilterButton(binding.valviRoV2FullFilterButton, isFilterActive)
        // resetButton is lateinit, so showFilters must have run before this call.
        resetButton.isVisible = isFilterActive

        // A state whose filterId has no button in the map is skipped.
        buttonStates.forEach { state ->
            filterButtons[state.filterId]?.let { button ->
                styleFilterButton(button, state.isActive, state.title)
            }
        }
    }

    override val viewGroup: ViewGroup
        get() = this

    /**
     * The list scrolls to the top before the adapter is cleared, and then a new VisibleItemTracker
     * is built for the same recycler.
     */
    override fun resetMerchants() {
        binding.valviRoV2Recycler.smoothScrollToPosition(0)
        universalSearchAdapter.clear()
        VisibleItemTracker(binding.valviRoV2Recycler, this)
    }

    override fun showMerchants(merchants: List<UniversalSearchUnit>) {
        universalSearchAdapter.updateMerchants(merchants)
    }

    /**
     * Clicks without a sectionId do nothing. Otherwise the sectionId is stored in savedPosition
     * before the presenter is told about the click.
     */
    override fun onUnitClicked(searchResult: UniversalSearchUnit, sectionId: Int?, cellIndex: Int?) {
        if (sectionId != null) {
            savedPosition = sectionId
            presenter.selectUnit(searchResult, sectionId)
        }
    }

    override fun onPositionChanged(position: Int) {
        presenter.onPositionChanged(position)
    }

    /**
     * The full-filter button stays in its layout state unless at least one filter exists. Each
     * call adds more buttons and another reset button.
     */
    override fun showFilters(filters: List<ValviRoFilter>) {
        if (filters.isNotEmpty()) {
            with(binding.valviRoV2FullFilterButton) {
                visibility = View.VISIBLE
                setOnClickListener { presenter.onFullFilterClicked() }
            }
        }

        // Each filter gets its own inflated button. attachToRoot is false so that addView below
        // controls where the button goes.
        filters.forEach { filter ->
            val button = LayoutInflater.from(context).inflate(
                R.layout.merchant_browser_option_button_view,
                binding.valviRoV2FilterContainer,
                false
            ) as Button
            button.text = filter.title
            button.setOnClickListener { presenter.onFilterClicked(filter.id) }
            filterButtons[filter.id] = button
            binding.valviRoV2FilterContainer.addView(button)
        }

        // The reset button is added after all filter buttons, so it sits at the end of the row. It
        // stays hidden until setFilterColor finds an active filter.
        resetButton = TextView(context).apply {
            text = context.getText(R.string.reset_filters)
            setTextAppearanceAttr(this, R.attr.body_medium_style)
            setTextColor(context.resolveColor(R.attr.color_primary_base))
            setPadding(dpToPx(context, 4), 0, 0, 0)
            visibility = View.GONE
        }
        resetButton.setOnClickListener {
            presenter.resetFilters()
            // After a reset the row scrolls back to its left edge, so the first filter is in view
            // again.
            binding.valviRoV2FilterScroll.fullScroll(View.FOCUS_LEFT)
        }
        binding.valviRoV2FilterContainer.addView(resetButton)
    }

    override fun showOptionSheet(filters: List<ValviRoFilter>) {
        val sheetView = LayoutInflater.from(context).inflate(
            R.layout.merchant_browser_option_bottom_sheet,
            this,
            false
        ) as OptionBottomSheet
        sheetView.setCallback(this)

        // Titles are shown only when there are two or more filters. With one filter, its options
        // appear without a heading.
        if (filters.size > 1) {
            sheetView.showFilterTitles()
        }

        filters.forEach {
            when (it.selectType) {
                MULTI_SELECT -> sheetView.addMultiSelectFilter(
                    it.title,
                    it.id,
                    it.options
                )
                SINGLE_SELECT -> sheetView.addSingleSelectFilter(
                    it.title,
                    it.id,
                    it.options
                )
                // Filters of UNKNOWN type are left out of the sheet. exhaustive makes the when
                // cover every SelectType case.
                UNKNOWN -> Unit
            }.exhaustive
        }

        val dialog = BottomSheetDialog(context)
        dialog.setCancelable(true)
        dialog.setContentView(sheetView)
        // The sheet's height is known only once it is shown. At that point the peek height is set
        // to the full sheet height and the sheet opens expanded.
        dialog.setOnShowListener {
            val parent = sheetView.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            behavior.peekHeight = sheetView.height
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Runs on every dismissal, whether from Apply or from a cancel by the user.
        dialog.setOnDismissListener { presenter.onOptionSheetDismissed() }
        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(R.color.transparent)
        optionSheetDialog = dialog
        dialog.show()
    }

    override fun onLoadMore() {
        presenter.loadMore()
    }

    /**
     * applyOptions runs before dismiss, so the presenter gets the apply before the
     * onOptionSheetDismissed from the dismiss listener.
     */
    override fun onApplyClicked() {
        presenter.applyOptions()
        optionSheetDialog?.dismiss()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        with(binding) {
            valviRoV2Toolbar.setOnNavigationClick { presenter.onNavigationClicked() }
            valviRoV2Toolbar.setOnActionClick {
                presenter.onActionClicked()
            }

            // A vertical linear layout is used, and the pagination listener calls onLoadMore
            // through this page.
            with(binding.valviRoV2Recycler) {
                val gridLayoutManager = LinearLayoutManager(context)
                layoutManager = gridLayoutManager
                adapter = universalSearchAdapter

                addOnScrollListener(PaginationScrollListener(gridLayoutManager, this@ValviRoV2Page))
            }

            VisibleItemTracker(valviRoV2Recycler, this@ValviRoV2Page)
        }
        // attach comes after the adapter and listeners are set, so any display calls the presenter
        // makes during attach find the list ready.
        presenter.attach(this)
        // Restores the position saved by the last unit click or by fromBundle. It starts at 0.
        binding.valviRoV2Recycler.scrollToPosition(savedPosition)
    }

    /**
     * A contrast button gets the filled background and background-colored text and tint. Otherwise
     * it gets the bordered background with border-colored text and tint. The title is reapplied on
     * each call.
     */
    fun styleFilterButton(button: Button, shouldDisplayContrast: Boolean, text: String) {
        with(button) {
            val ctx = context
            if (shouldDisplayContrast) {
                setTextColor(ctx.resolveColor(R.attr.background_color))
                background = ctx.getDrawableCompat(R.drawable.outlined_ripple_indigo_filled)
                w0.i_2.j(button, ColorStateList.valueOf(ctx.resolveColor(R.attr.background_color)))
            } else {
                setTextColor(ctx.resolveColor(R.attr.border_ada))
                background = ctx.getDrawableCompat(R.drawable.outlined_ripple_border)
                w0.i_2.j(button, ColorStateList.valueOf(ctx.resolveColor(R.attr.border_ada)))
            }

            this.text = text
        }
    }

    /**
     * Same contrast rule as styleFilterButton, but only the background and the icon tint attribute
     * change.
     */
    fun styleFullFilterButton(button: ImageButton, shouldDisplayContrast: Boolean) {
        with(button) {
            val ctx = context
            if (shouldDisplayContrast) {
                background = ctx.getDrawableCompat(R.drawable.outlined_ripple_indigo_filled)
                setTintActivated(
                    this,
                    R.attr.icon_levels,
                    R.attr.icon_inverse_theme
                )
            } else {
                background = ctx.getDrawableCompat(R.drawable.outlined_ripple_border)
                setTintActivated(
                    this,
                    R.attr.icon_levels,
                    R.attr.icon_greyscale_theme
                )
            }
        }
    }

    /**
     * The presenter is detached before super. RefWatcher then watches this view, since it is
     * expected to be collected once detached.
     */
    override fun onDetachedFromWindow() {
        presenter.detach()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * Search queries are ignored on this page.
     */
    override fun onSearch(query: String) {
    }

    override fun setLoading(isLoading: Boolean) {
        binding.valviRoV2LoadingView.setLoading(isLoading)
    }

    override fun onOptionToggled(filterId: String, optionId: String, isSelected: Boolean) {
        presenter.toggleOption(filterId, optionId, isSelected)
    }

    override fun onOptionSelected(filterId: String, optionId: String) {
        presenter.selectOption(filterId, optionId)
    }

    /**
     * Keys here must match the ones read in fromBundle.
     */
    override fun toBundle(): com.zhuinden.statebundle.StateBundle {
        // The values come from the presenter rather than from the fields, so the current filter
        // and paths are saved, not the ones the page was built with.
        val bundle = com.zhuinden.statebundle.StateBundle()
        bundle.putParcelable(
            "CURRENT_FILTER",
            presenter.currentFilters()
        )
        bundle.putString(
            "FEATURED_MERCHANTS",
            presenter.featuredMerchants()
        )
        bundle.putString(
            "REGULAR_MERCHANTS",
            presenter.regularMerchants()
        )
        bundle.putString(
            "NEXT_PAGING_PATH",
            presenter.nextPagingPath()
        )
        // savedPosition is the last value stored by onUnitClicked or fromBundle.
        bundle.putInt("SAVED_POSITION", savedPosition)
        return bundle
    }

    /**
     * A null bundle changes nothing. A missing string or filter key leaves that field as it was,
     * while savedPosition is always overwritten from the bundle.
     */
    override fun fromBundle(bundle: com.zhuinden.statebundle.StateBundle?) {
        bundle?.let {
            // Only one saved filter is read back, and it is wrapped into a list of one for the
            // presenter.
            it.getParcelable<ValviRoFilter>("CURRENT_FILTER")?.let { filter ->
                this.filters = listOf(filter)
            }

            it.getString("FEATURED_MERCHANTS")?.let { path ->
                featuredMerchantsPath = path
            }

            it.getString("REGULAR_MERCHANTS")?.let { path ->
                regularMerchantsPath = path
            }

            it.getString("NEXT_PAGING_PATH")?.let { nextPage ->
                nextPagingPath = nextPage
            }

            savedPosition = it.getInt("SAVED_POSITION")
        }
    }
}
