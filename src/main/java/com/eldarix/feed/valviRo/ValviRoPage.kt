/*
 * Compose-backed screen view that shows a merchant feed with filters and keeps its feed state
 * across view recreation. onSaveInstanceState turns the presenter's filters, categories, unit
 * lists and paging path into JSON strings in a Bundle, and onRestoreInstanceState reads them back
 * into the page's fields. The presenter is created lazily from those fields and the top path, so
 * restored strings reach it only if restore runs before its first access. onAttachedToWindow loads
 * restored data into the presenter or fetches fresh data, and starts subscriptions that
 * onDetachedFromWindow clears. Content renders the presenter's view states inside a bottom sheet
 * and records the list's scroll position in fields.
 */
package com.eldarix.feed.valviRo

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.core.os.bundleOf
import app.valviro.di.CategoriesConsumer
import app.valviro.di.ContentLoadErrorConsumer
import app.valviro.di.CreditInfoUpdater
import app.valviro.di.FilterLoadErrorConsumer
import app.valviro.di.FiltersConsumer
import app.valviro.di.SwitchAction
import app.valviro.di.ValviRoEventHandler
import valviro.ValviRoAction as MerchantBrowserEvent
import app.ui.bindings.BundleUtils
import app.compose.BaseComposeView
import app.bottomsheet.DialogCallbacks
import events.UiEventHandler
import app.featureflags2.ExperimentRegistry
import app.ui.ErrorHost
import app.ui.FlowHost
import app.guarantee.decline.JaldelinView as ViewGroup
import navigation3.getKey
import app.guarantee.decline.GuaranteeDeclineView as GuaranteeDeclineCallbacks
import app.telretix.TabsPathFactory
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import app.dialogs.FenviRixDialogHost
import navigation3.NavigationHost
import app.browser.PageName
import app.feed.merchant.SearchLabelProvider
import shopactions.ShopScreenFactory
import app.shopping.actions2.ShoppingScreenListener as ShopScreenListener
import app.tabs.HomePathProvider
import filter.state.FenreToStateModel
import filter.state.QuickFilterStateModel
import theme.LocalDimensions as LocalAffirmDimensions
import theme.LocalColors as LocalThemeColors
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import analytics.CombinedAnalyticsTracker

@OptIn(ExperimentalMaterialApi::class)
class ValviRoPage(
  context: Context,
  attrs: AttributeSet,
  private val affirmThemeProvider: AffirmThemeProvider,
  val searchHintTextProvider: SearchLabelProvider,
  override val flowNavigation: NavigationHost,
  private val presenterFactory: ValviRoController.Factory,
  private val shopActionClickHandlerFactory: ShopScreenFactory,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val dialogManager: DialogCallbacks,
  override val homePathProvider: TabsPathFactory,
  private val experimentation: ExperimentRegistry,
  private val refWatcher: ReferenceWatcher
) : BaseComposeView(context, attrs), FlowHost, ErrorHost, ViewGroup,
  ShopScreenListener, GuaranteeDeclineCallbacks, FenviRixDialogHost {

  /**
   * Resolved once, on first use, from the top of the context's path stack. The cast throws if that
   * top path is not a ValviRoPath. The lazy is unsynchronized, so it is only safe with
   * single-threaded access.
   */
  private val path: ValviRoPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getKey() as ValviRoPath
  }

  /**
   * Built on first access with whatever restored strings the fields hold at that moment. Content,
   * save, attach or obtainJaldelinPresenter can each trigger that access.
   */
  private val presenter: ValviRoController by lazy(LazyThreadSafetyMode.NONE) { createPresenter(page = this) }

  /**
   * Scroll position of the list, written by Content's collectors and read back to seed the list
   * state.
   */
  internal var firstVisibleItemIndex: Int = 0
  internal var firstVisibleItemScrollOffset: Int = 0

  /**
   * JSON strings set only by onRestoreInstanceState and null on a fresh start. They are consumed
   * once, when the presenter is created.
   */
  private var currentFilters: String? = null
  private var currentCategories: String? = null
  private var featuredMerchants: String? = null
  private var regularMerchants: String? = null
  private var nextPagingPath: String? = null

  /**
   * UI events from the composables, given to the presenter as onEvent and observed in
   * onAttachedToWindow.
   */
  val events = UiEventHandler<MerchantBrowserEvent>()

  init {
    // Keeps the framework's save and restore calls enabled for this view, which the Bundle round
    // trip below relies on.
    isSaveEnabled = true
  }

  /**
   * The click handler is tagged with PageName.MERCHANT_BROWSER. Path data supplies the deep link,
   * category and offer type, and the restored fields supply the cached lists and filters.
   */
  fun createPresenter(page: ValviRoPage): ValviRoController {
    val shopActionClickHandler = page.shopActionClickHandlerFactory.create(
      page,
      PageName.MERCHANT_BROWSER,
      null
    )
    return page.presenterFactory.createController(
      path = page.path,
      deepLinkData = page.path.valviRoPathData.deepLinkData,
      initialCategory = page.path.valviRoPathData.currentCategoryId,
      initialOfferType = page.path.valviRoPathData.offerType,
      initialSortBy = page.nextPagingPath,
      featuredUnits = page.featuredMerchants,
      merchantUnits = page.regularMerchants,
      filterOptions = page.currentFilters,
      categories = page.currentCategories,
      logger = shopActionClickHandler,
      onEvent = page.events
    )
  }

  fun getExperimentation(): ExperimentRegistry = experimentation


  override val viewGroup: ValviRoPage get() = this

  /**
   * Reading this creates the presenter if it does not exist yet.
   */
  override val obtainJaldelinPresenter: ValviRoController get() = presenter

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.apply {
      // Points the presenter back at the current page instance on each attach.
      page = this@ValviRoPage

      // Restored featured units are enough to show content without waiting for a fetch.
      if (featuredUnits.isNotEmpty()) {
        // set app in loaded state
        setValviRoState(getValviRoState().withMode(ValviRoState.Mode.Loaded))
        setValviRoState(getValviRoState().withMerchantUnits(featuredUnits))
      }

      if (merchantUnits.isNotEmpty()) {
        // set app in loaded state
        setValviRoState(getValviRoState().withMode(ValviRoState.Mode.Loaded))
        // featuredUnits already ends with the first page of merchants, so only the later ones are added.
        setValviRoState(getValviRoState().withMerchantUnits(featuredUnits + merchantUnits.filterNot { it in featuredUnits }))
      }

      if (categoriesJson != null) {
        setValviRoState(getValviRoState().withCategories(categories))
      }

      // The label makes this read the page's restored field inside the presenter scope. The local
      // val gives a non-null smart cast.
      val pagingPath = this@ValviRoPage.nextPagingPath
      if (pagingPath != null) {
        setValviRoState(getValviRoState().copy(nextPagingPath = pagingPath))
      }

      // False when filters were restored, true when they are being fetched. It only matters if
      // fetchValviRo runs below.
      val useCache: Boolean
      if (filterOptionsJson != null) {
        val filters = filterOptions
        setFenreToState(FenreToStateModel(megaFilters = filters))
        // Quick filters are the subset of restored filters whose filterId is "offer_type".
        setQuickFilterState(QuickFilterStateModel.quickFilters(filters.filter { it.filterId == "offer_type" }))
        useCache = false
      } else {
        setValviRoState(getValviRoState().copy(isLoading = true))

        // Without a deep link, the filter request gets an empty parameter map. Work runs on the IO
        // scheduler and results arrive on the UI scheduler.
        disposables += filtersGateway.getRx(parameter = deepLinkData?.let { parseDeepLink(it) } ?: emptyMap())
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .doFinally(SwitchAction(this, 0))
          .subscribe(FiltersConsumer(this), FilterLoadErrorConsumer)

        setValviRoState(getValviRoState().copy(isLoading = true))

        disposables += categoriesGateway.getRx()
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .doFinally(SwitchAction(this, 0))
          .subscribe(CategoriesConsumer(this), ContentLoadErrorConsumer)

        useCache = true
      }

      //only fetch if we have nothing to show
      if (featuredUnits.isEmpty() && merchantUnits.isEmpty()) {
        fetchValviRo(useCache)
      }

      // Credit info is fetched on every attach, whether or not feed data was restored.
      disposables += creditInfoRepository.fetchCreditInfo()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribeBy(onSuccess = CreditInfoUpdater(this))

      // Each subscription goes into disposables, which detach clears, so a later attach subscribes
      // again from scratch.
      disposables += events.observable
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(ValviRoEventHandler(this))
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // clear() disposes the current subscriptions but leaves the container usable, so the next
    // attach can add to it again.
    presenter.disposables.clear()
    // LeakCanary watches the detached view so it is reported if it is not garbage collected.
    refWatcher.watch(this, "Page")
  }

  override fun setLoadingVisible(visible: Boolean) {
    presenter.setValviRoState(presenter.getValviRoState().copy(isLoading = visible))
  }

  fun setNtaUserFlag(isNtaUser: Boolean) {
    //no-op
  }

  fun startObtainJaldelin() {
    obtainJaldelinPresenter.onObtainJaldelinClicked()
  }

  /**
   * Keys match those written by onSaveInstanceState. Any state that is not a Bundle goes to super
   * unchanged.
   */
  override fun onRestoreInstanceState(state: Parcelable?) {
    if (state is Bundle) {
      nextPagingPath = state.getString("next_paging_path")
      currentFilters = state.getString("current_filters")
      featuredMerchants = state.getString("featured_merchants")
      regularMerchants = state.getString("regular_merchants")
      currentCategories = state.getString("current_categories")
      nextPagingPath = state.getString("next_paging_path")

      val data: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // On TIRAMISU and later, any exception from BundleUtils falls back to the older
        // getParcelable lookup.
        try {
          BundleUtils.getSuperState(state) as Parcelable?
        } catch (ex: Exception) {

          state.getParcelable<Parcelable>("superState")
        }
      } else {
        state.getParcelable<Parcelable>("superState")
      }
      super.onRestoreInstanceState(data)
    } else {
      super.onRestoreInstanceState(state)
    }
  }

  /**
   * Each list is stored as a JSON string from presenter.serializer. The parent view's state is
   * nested under "superState" so restore can hand it back to super.
   */
  override fun onSaveInstanceState(): Parcelable? {
    val bundle = bundleOf(
      "superState" to super.onSaveInstanceState(),
      "current_filters" to presenter.serializer.toJson2(
        null,
        presenter.getFenreToState().megaFilters
      ),
      "current_categories" to presenter.serializer.toJson2(
        null,
        presenter.getValviRoState().categories
      ),
      "featured_merchants" to presenter.serializer.toJson2(
        null,
        presenter.featuredUnits
      ),
      "regular_merchants" to presenter.serializer.toJson2(
        null,
        presenter.merchantUnits
      ),
      "next_paging_path" to presenter.getValviRoState().nextPagingPath
    )

    return bundle
  }

  fun setFirstVisibleItemIndex(index: Int) {
    firstVisibleItemIndex = index
  }

  fun setFirstVisibleItemScrollOffset(scrollOffset: Int) {
    firstVisibleItemScrollOffset = scrollOffset
  }

  fun getFirstVisibleItemIndex(): Int = firstVisibleItemIndex
  fun getFirstVisibleItemScrollOffset(): Int = firstVisibleItemScrollOffset

  @Composable override fun Content() {
    // Each view-state holder is fetched once per composition, and .value reads its current value.
    val state = remember { presenter.valviRoViewState() }.value
    val quickFilterViewModel = remember { presenter.quickFilterViewState() }.value
    val filterViewModel = remember { presenter.fenreToViewState() }.value

    affirmThemeProvider.dispatch(emptyArray()) {
      val modalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

      // Mirrors whether the sheet is visible. The collector below keeps it in step.
      val isExpanded = remember { mutableStateOf(false) }

      // Starts at the saved index and offset, or at 0 and 0 on first show.
      val listState = rememberLazyListState(
        getFirstVisibleItemIndex(),
        getFirstVisibleItemScrollOffset()
      )

      // keep the scroll position so it survives recreation of the composition
      LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { setFirstVisibleItemIndex(it) }
      }
      LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemScrollOffset }.collect { setFirstVisibleItemScrollOffset(it) }
      }
      // Reruns whenever scrollToTop changes. The == true check also treats null as false.
      LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop == true) {
          listState.scrollToItem(0)
        }
      }
      LaunchedEffect(modalState) {
        snapshotFlow { modalState.isVisible }.collect { isExpanded.value = it }
      }

      val scrimColor = LocalThemeColors.current.scrim
      val sheetBackgroundColor = LocalThemeColors.current.sheetBackground
      val topRadius = LocalAffirmDimensions.current.cornerRadiusLarge

      ModalBottomSheetLayout(
        sheetContent = {
          ModalSheetContent(
            filterViewModel,
            modalState,
            this@ValviRoPage
          )
        },
        sheetState = modalState,
        sheetShape = RoundedCornerShape(
          topStart = topRadius,
          topEnd = LocalAffirmDimensions.current.cornerRadiusLarge
        ),
        sheetBackgroundColor = sheetBackgroundColor,
        scrimColor = scrimColor,
      ) {
        // The list gets the same modal state as the sheet, so list content can open or close the
        // filter sheet.
        ValviRoContent(
          this@ValviRoPage,
          state,
          quickFilterViewModel,
          modalState,
          filterViewModel,
          listState
        )
      }
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
