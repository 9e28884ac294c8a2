/*
 * Shows merchants in a vertically scrolling list, with a horizontal bar of filter buttons and a
 * bottom sheet for choosing filter options. Data and logic live in a presenter. This page hands
 * itself to the presenter as its page, draws what the presenter holds, and forwards taps back to
 * it. The presenter is built lazily from the path and from four fields that restoreState fills in,
 * so state has to be restored before the presenter is first touched. Option choices made in the
 * sheet are only queued as pending actions, and they run when applyFilters is called. toBundle
 * writes the keys that restoreState reads back.
 */
package com.eldarix.feed.valviRo.v2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldarix.feed.analytics.UserInteractsIaMerchantTileMetadata
import com.eldarix.feed.valviRo.v2.options.OptionBottomSheet
import com.eldarix.navigation.ui.widget.CollapsibleNavBar
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.anywhere.ValviRoFilter
import com.eldarix.network.models.anywhere.QuizSearchResult
import com.eldarix.network.models.anywhere.UniversalSearchUnit
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso

import analytics.events5.AnalyticsEvent2
import bindings.ViewBindingUtils
import browseranalytics.AnalyticsPageNames
import bundles.StateBundle
import common.FilterLoadFinishedAction
import databinding.MerchantBrowserV2Binding
import dialogs.DialogManager
import feed.R
import filtering.FilterCallback
import flow.CardUpdateType
import navigation3.NavigationHost
import flow.navigation
import app.tabs.HomePathProvider
import kotlin.LazyThreadSafetyMode.NONE
import com.squareup.leakcanary.RefWatcher
import valviro.FilterButtonState
import valviro.FilterLoadErrorAction
import valviro.FilterLoadSubscribeAction
import valviro.FilterLoadSuccessAction
import valviro.FilterSearchMapper
import valviro.FilterSheetShowListener
import valviro.ValviRoPresenter
import valviro.NextPageErrorHandler
import valviro.OptionSelectAction
import valviro.OptionToggleAction
import merchanttile.MerchantTileEvents
import messaging.MessageView
import metadata.MetadataMapper
import pageid.PageId
import app.ui.ErrorHost as ActionHandler
import app.ui.FlowHost as NavigationListener
import paging.PagingScrollListener
import jaldelin.ObtainJaldelinPresenter
import jaldelin.ObtainJaldelinView
import screens.ScreenEvents
import search.UniversalSearchAdapter
import shopactions.ShopActionClickHandlerFactory
import statesaving.ItemStateBundle
import theme.R as ThemeR
import tracking.TrackingGateway
import ui.ErrorUtils
import ui.R as UiR
import units.dpToPx
import views.applyStyles
import views.colorFromAttr
import views.drawableFromRes
import views.setIconColor

/**
 * A [CoordinatorLayout] that presents a list of merchants
 *
 * @param context the [Context]
 * @param attrs the [AttributeSet]
 */
@SuppressLint("ViewConstructor")
class ValviRoV2Page(
  context: Context,
  attrs: AttributeSet,
  override val flowNavigation: NavigationHost,
  private val picasso: Picasso,
  private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
  private val presenterFactory: ValviRoPresenter.ValviRoPresenterFactory,
  override val trackingGateway: TrackingGateway,
  override val dialogManager: DialogManager,
  private val refWatcher: RefWatcher,
  override val homePathProvider: HomePathProvider) : CoordinatorLayout(context, attrs),
  ValviRoPresenter.ValviRoPage,
  ScreenEvents,
  NavigationListener,
  ActionHandler,
  ObtainJaldelinView,
  MessageView,
  FilterCallback,
  PagingScrollListener.ItemImpressionListener,
  ItemStateBundle,
  ErrorUtils.ImpressionTrackerListener {

  /**
   * Throws ClassCastException if the context's navigation is not a ValviRoV2Path, so this
   * page can only be shown for that path.
   */
  private val path by lazy(NONE) {
    context.navigation as ValviRoV2Path
  }

  /**
   * Built on first access from whatever currentFilters and the three saved strings hold at that
   * moment. Values restored after that point never reach the presenter.
   */
  private val presenter: ValviRoPresenter by lazy(NONE) {
    val shopActionClickHandler = shopActionClickHandlerFactory.create(
        this, PageId.MERCHANT_BROWSER)
    presenterFactory.create(
        path,
        shopActionClickHandler,
        path.pathData.analyticsOrigin,
        path.pathData.analyticsPath,
        path.pathData.key,
        currentFilters,
        featuredMerchantsPath,
        regularMerchantsPath,
        nextPagingPath)
  }

  /**
   * A single adapter instance is used by the recycler, appendMerchants and clearMerchants, so they
   * all see the same item list.
   */
  private val universalSearchAdapter by lazy {
    UniversalSearchAdapter(
        picasso,
        this,
        null
    )
  }

  /**
   * Null unless restoreState found the matching key. These fields are only read when the presenter
   * is created.
   */
  private var currentFilters: ArrayList<ValviRoFilter>? = null
  private var featuredMerchantsPath: String? = null
  private var regularMerchantsPath: String? = null
  private var nextPagingPath: String? = null
  /**
   * Set by a tile tap or by restoreState, and used by onAttachedToWindow to scroll the list back.
   */
  private var savedPosition: Int = INITIAL_VALUE

  /**
   * The id variable always holds the ID currently being checked, so the exception below names the
   * exact view that was missing.
   */
  private val binding: MerchantBrowserV2Binding by lazy(NONE) {
    // Looks up every required child view, failing on the first one that is missing
    var id = R.id.valviRoHorizontalScrollView
    val scrollView = ViewBindingUtils.findChildViewById(id, this) as HorizontalScrollView?
    if (scrollView != null) {
      id = R.id.valviRoLoading
      val loading = ViewBindingUtils.findChildViewById(id, this) as LoadingLayout?
      if (loading != null) {
        id = R.id.valviRoV2BottomLine
        // This view only has to exist; it is not kept in the binding.
        if (ViewBindingUtils.findChildViewById(id, this) != null) {
          id = R.id.valviRoV2ButtonBarWrapper
          val buttonBarWrapper = ViewBindingUtils.findChildViewById(id, this) as LinearLayout?
          if (buttonBarWrapper != null) {
            id = R.id.valviRoV2FullFilterButton
            val fullFilterButton = ViewBindingUtils.findChildViewById(id, this) as ImageButton?
            if (fullFilterButton != null) {
              id = R.id.valviRoV2Nav
              val nav = ViewBindingUtils.findChildViewById(id, this) as CollapsibleNavBar?
              if (nav != null) {
                id = R.id.valviRoV2Recycler
                val recycler = ViewBindingUtils.findChildViewById(id, this) as RecyclerView?
                if (recycler != null) {
                  return@lazy MerchantBrowserV2Binding(
                      this, scrollView, loading, buttonBarWrapper, fullFilterButton, nav, recycler)
                }
              }
            }
          }
        }
      }
    }
    // For example, if every view but the recycler is found, id is still R.id.valviRoV2Recycler and
    // the message names that resource.
    val resourceName = resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  /**
   * Lets setFilterColor find and restyle the button for a filter ID. A duplicate ID replaces the
   * earlier entry, so only the last button with that ID gets restyled.
   */
  private val buttonsByFilterId: MutableMap<String, Button> = mutableMapOf()
  /**
   * Assigned only in showFilterButtons. setFilterColor reads it, so calling setFilterColor first
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var resetButton: TextView
  /**
   * The sheet opened most recently, kept so applyFilters can dismiss it.
   */
  private var filterDialog: BottomSheetDialog? = null

  companion object {
    // scroll position used until one has been saved
    private const val INITIAL_VALUE = 0
  }

  /**
   * New rows go at the end and only the added range is reported. For example, with 5 rows and 3
   * new merchants, the call is notifyItemRangeInserted(5, 3).
   */
  override fun appendMerchants(merchants: List<UniversalSearchUnit>) {
    universalSearchAdapter.run {
      val position = items.size
      merchants.forEach {
        items.add(UniversalSearchAdapter.Item.UniversalSearchItem(it))
      }
      notifyItemRangeInserted(position, merchants.size)
    }
  }

  /**
   * The full filter button is only made visible when the list is non-empty. The hidden reset
   * button is appended after the filter buttons even when the list is empty.
   */
  override fun showFilterButtons(filters: List<ValviRoFilter>) {
    if (filters.isNotEmpty()) {
      binding.valviRoV2FullFilterButton.run {
        visibility = View.VISIBLE
        setOnClickListener { showAllFilters() }
      }
    }
    filters.forEach { filter ->
      val button = LayoutInflater.from(context).inflate(
          R.layout.merchant_browser_option_button_view,
          binding.valviRoV2ButtonBarWrapper,
          false) as Button
      button.text = filter.title
      button.setOnClickListener { showFilter(filter) }
      buttonsByFilterId[filter.id] = button
      binding.valviRoV2ButtonBarWrapper.addView(button)
    }
    resetButton = TextView(context).apply {
      text = context.getText(R.string.reset_filters)
      applyStyles(ThemeR.attr.body_medium_style)
      setTextColor(colorFromAttr(ThemeR.attr.indigo50, context))
      setPadding(dpToPx(4, context), 0, 0, 0)
      visibility = View.GONE
      setOnClickListener {
        resetFilters()
      }
    }
    binding.valviRoV2ButtonBarWrapper.addView(resetButton)
  }

  /**
   * Pending work and the presenter's disposables are cleared before the detached page is passed to
   * refWatcher.
   */
  override fun onDetachedFromWindow() {
    presenter.cancelPending()
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * Keys must match the ones restoreState reads. The position is written straight into the
   * bundle's values and types maps rather than through a put call.
   */
  override fun toBundle(): StateBundle {
    return StateBundle().apply {
      putParcelableArrayList("CURRENT_FILTER", ArrayList(presenter.filters))
      putString("FEATURED_MERCHANTS", presenter.responseMapper.toJson(presenter.featuredMerchants))
      putString("REGULAR_MERCHANTS", presenter.responseMapper.toJson(presenter.regularMerchants))
      putString("NEXT_PAGING_PATH", presenter.nextPagingPath)
      // int entry: stored value plus its type code
      values["SAVED_POSITION"] = savedPosition
      types["SAVED_POSITION"] = 4
    }
  }

  override fun restoreState(bundle: StateBundle?) {
    if (bundle != null) {
      // Each field changes only when its key is present. The string stored under
      // FEATURED_MERCHANTS or REGULAR_MERCHANTS is the JSON that toBundle wrote.
      bundle.getParcelableArrayList<ValviRoFilter>("CURRENT_FILTER")?.let { currentFilters = it }
      bundle.getString("FEATURED_MERCHANTS")?.let { featuredMerchantsPath = it }
      bundle.getString("REGULAR_MERCHANTS")?.let { regularMerchantsPath = it }
      bundle.getString("NEXT_PAGING_PATH")?.let { nextPagingPath = it }
      // A missing entry gives 0. A value that is not an Int is reported through typeWarning and
      // also gives 0. Either way, any earlier savedPosition is overwritten.
      val value = bundle.values["SAVED_POSITION"]
      var position = 0
      if (value != null) {
        try {
          position = value as Int
        } catch (e: ClassCastException) {
          StateBundle.typeWarning("SAVED_POSITION", value, "Integer", 0)
        }
      }
      savedPosition = position
    }
  }

  /**
   * Order matters here. The views are wired first, then the page is handed to the presenter before
   * it replays merchants or loads anything, and the scroll is applied last.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.apply {
      // Back navigation passes a null path with GO_BACK after tracking the cancel event.
      valviRoV2Nav.setOnNavigationClick {
        presenter.trackingGateway.track(
            AnalyticsEvent2.IA_CATEGORY_VIEW_CANCEL)
        presenter.page.navigate(null, CardUpdateType.GO_BACK)
      }
      valviRoV2Nav.setOnActionClick {
        presenter.trackingGateway.track(AnalyticsEvent2.IA_SEARCH_ICON_TAPPED)
        presenter.apply {
          // The search icon appends a universal search page built for the presenter's searchId.
          presenter.page.navigate(
              pathProvider.pathFor(
                  searchId,
                  PageId.UNIVERSAL_SEARCH
              ),
              CardUpdateType.APPEND)
        }
      }
      valviRoV2Recycler.run {
        val linearLayoutManager = LinearLayoutManager(context)
        layoutManager = linearLayoutManager

        adapter = universalSearchAdapter
        // This page is passed as the listener for item impressions, so onItemImpression is driven
        // by this scroll listener.
        addOnScrollListener(PagingScrollListener(linearLayoutManager, this@ValviRoV2Page))
      }
      // Error Utils
      ErrorUtils(valviRoV2Recycler, this@ValviRoV2Page)
    }

    presenter.run {
      // Merchants the presenter already holds are appended featured first, then regular. That
      // keeps adapter positions in line with the indexing in onItemImpression.
      page = this@ValviRoV2Page
      var setupBottomFilterButtons = true
      if (featuredMerchants.isNotEmpty()) {
        appendMerchants(featuredMerchants)
      }
      if (regularMerchants.isNotEmpty()) {
        appendMerchants(regularMerchants)
      }

      // Saved filters are reused without a network call. Clearing setupBottomFilterButtons then
      // tells loadMerchants not to set up filters again.
      if (savedFilters != null) {
        filters = savedFilters!!
        this@ValviRoV2Page.showFilterButtons(filters)
        presenter.updateFilterButtons()
        setupBottomFilterButtons = false
      } else {
        // No saved filters, so they are fetched on ioScheduler and delivered on mainScheduler. The
        // subscription is added to disposables so detaching clears it.
        val filterOptions = presenter.buildQueryMap()
        disposables.add(
            filtersApi.fetchFilters(query = filterOptions)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doOnSubscribe(FilterLoadSubscribeAction(this))
                .doFinally(FilterLoadFinishedAction(this))
                .subscribe(
                    FilterLoadSuccessAction(this),
                    FilterLoadErrorAction
                )
        )
      }

      // Merchants are only loaded when none are held. For example, restoring saved filters with no
      // merchants leads to loadMerchants(false).
      val hasRecommendedMerchants = featuredMerchants.isNotEmpty() || regularMerchants.isNotEmpty()
      if (!hasRecommendedMerchants) {
        loadMerchants(setupBottomFilterButtons)
      }
    }

    binding.run {
      // Uses the restored or tapped position, or 0 when nothing was saved.
      valviRoV2Recycler.scrollToPosition(savedPosition)
    }
  }

  /**
   * If any state is selected, the full filter button is filled and the reset button is shown. For
   * example, states [a: off, b: on] fill the full button, show reset, fill b's button, and give
   * a's button the gray border style.
   */
  override fun setFilterColor(buttonStates: List<FilterButtonState>) {
    val anySelected = buttonStates.any { it.selected }
    binding.valviRoV2FullFilterButton.run {
      if (anySelected) {
        background = drawableFromRes(UiR.drawable.outlined_ripple_indigo_filled, context)
        setIconColor(
            ThemeR.attr.icon_levels,
            ThemeR.attr.icon_content_neutral_reversed_theme
        )
      } else {
        background = drawableFromRes(UiR.drawable.outlined_ripple_border, context)
        setIconColor(
            ThemeR.attr.icon_levels,
            ThemeR.attr.icon_content_neutral_theme
        )
      }
    }
    resetButton.visibility = if (anySelected) {
      View.VISIBLE
    } else View.GONE
    buttonStates.forEach {
      // States whose filterId has no button in the map are skipped. For the rest, the title is
      // rewritten on each call.
      buttonsByFilterId[it.filterId]?.run {
        if (it.selected) {
          colorFromAttr(ThemeR.attr.background_color, context).also { color ->
            setTextColor(color)
            background =
              drawableFromRes(UiR.drawable.outlined_ripple_indigo_filled, context)
            compoundDrawableTintList = ColorStateList.valueOf(color)
          }
        } else {
          colorFromAttr(ThemeR.attr.gray40, context).also { color ->
            setTextColor(color)
            background = drawableFromRes(UiR.drawable.outlined_ripple_border, context)
            compoundDrawableTintList = ColorStateList.valueOf(color)
          }
        }
        text = it.title
      }
    }
  }

  override fun showFilterOptionsSheet(filters: List<ValviRoFilter>) {
    val bottomSheetOptions = LayoutInflater.from(context).inflate(
        R.layout.merchant_browser_option_bottom_sheet, this, false) as OptionBottomSheet
    bottomSheetOptions.setCallback(this)

    // More than one filter only arrives from showAllFilters. A single filter opened from its bar
    // button gets no loading indicator.
    if (filters.size > 1) {
      bottomSheetOptions.showLoadingIndicator()
    }

    for (filter in filters) {
      // Filters whose selectType is neither MULTI_SELECT nor SINGLE_SELECT are left out of the
      // sheet.
      when (filter.selectType) {
        ValviRoFilter.SelectType.MULTI_SELECT -> {
          bottomSheetOptions.addMultiSelectFilter(
              filter.title, filter.id, filter.options)
        }

        ValviRoFilter.SelectType.SINGLE_SELECT -> {
          bottomSheetOptions.addSingleSelectFilter(
              filter.title, filter.id, filter.options)
        }

        else -> {}
      }
    }

    BottomSheetDialog(
        context, 0).apply {
      setCancelable(true)
      setContentView(bottomSheetOptions)
      setOnShowListener(FilterSheetShowListener(bottomSheetOptions)
      )
      // Dismissing, including the dismiss done in applyFilters, drops any queued choices that were
      // not applied.
      setOnDismissListener { clearPendingActions() }
      // Makes the Material bottom sheet container transparent so the sheet's own background shows
      // through.
      window?.run {
        findViewById<View>(MaterialR.id.design_bottom_sheet)
            ?.setBackgroundResource(ThemeR.color.transparent)
      }
      filterDialog = this
      show()
    }
  }

  /**
   * Only queued; the presenter's filters are unchanged until applyFilters runs the queue.
   */
  override fun queueOptionSelection(filterId: String, optionId: String) {
    presenter.pendingActions.add(
        OptionSelectAction(presenter, filterId, optionId)
    )
  }

  override fun queueOptionToggle(filterId: String, optionId: String, selected: Boolean) {
    presenter.pendingActions.add(
        OptionToggleAction(presenter, selected, filterId, optionId)
    )
  }

  /**
   * Scrolls to the top, drops every row, and attaches a fresh ErrorUtils to the emptied recycler.
   */
  override fun clearMerchants() {
    binding.run {
      valviRoV2Recycler.smoothScrollToPosition(0)
      universalSearchAdapter.run {
        items.clear()
        notifyDataSetChanged()
      }
      ErrorUtils(valviRoV2Recycler, this@ValviRoV2Page)
    }
  }

  override fun setLoading(loading: Boolean) {
    binding.valviRoLoading.setLoading(loading)
  }

  /**
   * lastPosition keeps the highest position seen so far. With lastPosition 4, an impression at 2
   * leaves it at 4, while one at 7 sets it to 7.
   */
  override fun onItemImpression(position: Int) {
    presenter.apply {
      val groundedPos = lastPosition ?: 0
      lastPosition = if (lastPosition == null) {
        position
      } else {
        if ((lastPosition ?: 0) < position) position else groundedPos
      }
      // Only featured positions send the IA_MERCHANT_IMPRESSION event.
      if (position < featuredMerchants.size) {
        val featuredMerchant = featuredMerchants[position]
        presenter.trackingGateway.track(AnalyticsEvent2.IA_MERCHANT_IMPRESSION,
            eventPayload(position, featuredMerchant))
      }

      // Positions past the featured list index into the regular list. With 3 featured merchants,
      // position 5 maps to regularMerchants[2]. A position beyond both lists throws
      // IndexOutOfBoundsException.
      val merchant = if (position < featuredMerchants.size) {
        featuredMerchants[position]
      } else {
        regularMerchants[position - featuredMerchants.size]
      }
      // A tracker impression is only sent when the merchant carries one.
      merchant.trackerV3?.impression?.run {
        trackingGateway.trackImpression(
            eventName = elementName,
            pageName = AnalyticsPageNames.MERCHANT_BROWSER,
            merchantAri = merchantAri,
            marketplaceEntityMetadata = merchant.trackerV3?.interactionMetadata?.run {
              MetadataMapper.map(
                  this, null, null
              )
            }
        )
      }
    }
  }

  override fun onSearchQuery(query: String) {
    // no op
  }

  override fun onQuizResult(searchResult: QuizSearchResult) {
    // no op
  }

  /**
   * Tracks the tap on a merchant tile and hands the tapped merchant to the shop action handler.
   *
   * @param searchResult the merchant data of the tapped tile
   * @param position flat position of the tile that was selected
   */
  override fun onMerchantTileSelected(searchResult: UniversalSearchUnit, position: Int?) {
    // With a null position nothing is tracked and the tap is not passed on. Storing the position
    // lets a restored page scroll back to the tapped tile.
    if (position != null) {
      savedPosition = position
      presenter.apply {
        presenter.trackingGateway.track(AnalyticsEvent2.IA_MERCHANT_TILE_SELECTED,
            eventPayload(position, searchResult))
        trackingGateway.trackInteraction(
            eventName = MerchantTileEvents.SELECTED,
            metadata = UserInteractsIaMerchantTileMetadata(
                presenter.path.pathData.dispatcher.id
            ))
        searchResult.trackerV3?.interaction?.run {
          trackingGateway.trackInteraction(
              eventName = elementName,
              pageName = AnalyticsPageNames.MERCHANT_BROWSER,
              merchantAri = merchantAri,
              metadata = searchResult.trackerV3?.interactionMetadata?.run {
                MetadataMapper.map(
                    this, null, null
                )
              }
          )
        }

        // The tap is handed on last, after all tracking calls, along with the presenter's searchId
        // and the path's dispatcher.
        shopActionClickHandler.onSearchUnitClicked(
            searchResult,
            searchId,
            presenter.path.pathData.dispatcher
        )
      }
    }
  }

  override fun onJaldelinIdle() {}

  override fun obtainJaldelin() {
    obtainJaldelinPresenter.onObtainJaldelinClicked()
  }

  /**
   * The presenter acts as this view's ObtainJaldelinPresenter, so obtainJaldelin is forwarded to
   * it.
   */
  override val obtainJaldelinPresenter: ObtainJaldelinPresenter
    get() = presenter

  override val viewGroup: ViewGroup
    get() = this

  /**
   * Order matters. cancelPending is called first, then the queued actions run, the buttons are
   * restyled from the updated filters, and merchants reload without fetching filters. Dismissing
   * last clears the queue through the dismiss listener.
   */
  override fun applyFilters() {
    presenter.run {
      cancelPending()
      pendingActions.forEach { it() }
      updateFilterButtons()
      trackingGateway.track(
          AnalyticsEvent2.IA_MERCHANT_BROWSER_FILTER_APPLIED,
          eventPayloadForFilters(
              applied = true
          )
      )
      loadMerchants(shouldLoadFilters = false)
    }

    filterDialog?.dismiss()
  }

  /**
   * Does nothing when the presenter has no nextPagingPath. Otherwise the response goes to
   * FilterSearchMapper, and errors go to NextPageErrorHandler.
   */
  override fun loadNextPage() {
    presenter.nextPagingPath?.let { url ->
      presenter.apply {
        disposables.add(
            api.fetchMerchants(url = url)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    FilterSearchMapper(presenter), NextPageErrorHandler
                )
        )
      }
    }
  }

  /**
   * Looks up the presenter's filter by ID instead of using the one the button captured, so the
   * sheet shows the current option state. first throws NoSuchElementException if the ID is no
   * longer in presenter.filters.
   */
  private fun showFilter(filter: ValviRoFilter) {
    presenter.apply {
      val filterId = filter.id
      val selectedFilter = filters.first { it.id == filterId }
      page.showFilterOptionsSheet(listOf(selectedFilter))
    }
  }

  /**
   * Every filter is shown in one sheet, which is the case where the loading indicator appears.
   */
  private fun showAllFilters() {
    presenter.page.showFilterOptionsSheet(presenter.filters)
  }

  private fun clearPendingActions() {
    presenter.pendingActions.clear()
  }

  /**
   * Unlike sheet choices, this changes options directly instead of queuing them. Each option goes
   * back to its default, the buttons are restyled, merchants reload, and the button bar scrolls
   * back to its start.
   */
  private fun resetFilters() {
    presenter.run {
      filters.forEach { filter ->
        filter.options.forEach { option ->
          option.isSelected = option.isDefault
        }
      }
      updateFilterButtons()
      loadMerchants(shouldLoadFilters = false)
      binding.valviRoHorizontalScrollView.fullScroll(View.FOCUS_LEFT)
    }
  }
}
