/*
 * Hosts the universal search screen as a Compose-backed Android view, passing its lifecycle, back
 * presses and query submissions to a presenter. The presenter is built lazily on first access,
 * from the path resolved out of the context plus two factory-made click handlers, and the page
 * registers itself as presenter.page when attached. Content reads presenter.viewModel on each
 * composition and wraps the main search content in a modal bottom sheet, with a collector tied to
 * the sheet state. The presenter's page type decides both what reloads on attach and what back
 * does, and on detach the state model is stored on the path with a timestamp.
 */
package com.eldarix.search.implementation.universalsearch

import app.installment.action.InstallmentDependencies
import app.installment.action.ScreenFactory
import app.installment.action.SupportHost
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.input.TextFieldValue
import com.eldarix.search.implementation.universalsearch.UniversalSearchStateModel.PageType as PageType2
import app.bottomsheet.DialogCallbacks
import analytics.events5.AnalyticsEvent2
import app.featureflags2.ExperimentRegistry
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import app.ui.ViewCoroutineScopes.getCoroutineScope
import navigation.providers.FlowStep2
import app.tabs.HomePathProvider as DefaultHomePathProvider
import app.capture.ContextUtils
import app.compose.BaseComposeView
import com.squareup.leakcanary.RefWatcher
import navigation3.Dismissal
import navigation3.Dismissible
import navigation3.NavigationHost
import org.json.JSONObject
import app.guarantee.decline.GuaranteeDeclineCallbacks
import app.guarantee.decline.JaldelinView
import app.feed.merchant.SearchLabelProvider
import app.search2.UniversalSearchStateCache as SearchStateCache
import navigation3.NavigationMode
import navigation3.getKey
import app.shopping.actions2.ShoppingScreenFactory
import app.shopping.actions2.ShoppingScreenListener
import affirm.theme.LocalCustomDimensions
import theme.LocalColors as LocalAffirmColors
import app.copy.compose.ArrayDispatcher
import analytics.CombinedAnalyticsTracker
import uikit.R
import app.dialogs.HomePathListener
import app.dialogs.FenviRixDialogHost
import app.dialogs.VcnDialogHost
import java.util.Date
import java.util.UUID

/**
 * Most host interfaces are satisfied by returning either this view or the presenter, so callbacks
 * from several hosts end up in the same presenter instance.
 */
class UniversalSearchPage(
  context: Context,
  attrs: AttributeSet,
  override val flowNavigation: NavigationHost,
  private val shopActionClickHandlerFactory: ShoppingScreenFactory,
  private val navigationActionClickHandlerFactory: ScreenFactory,
  override val dialogManager: DialogCallbacks,
  private val presenterFactory: UniversalSearchPresenter.PresenterFactory,
  override val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
  override val homePathProvider: DefaultHomePathProvider,
  val searchHintTextProvider: SearchLabelProvider,
  private val affirmThemeProvider: ArrayDispatcher,
  private val experimentation: ExperimentRegistry,
  private val activity: Activity
) : BaseComposeView(context, attrs), FlowStep2, FlowHost,
  Dismissible, SupportHost,
  ShoppingScreenListener, ResponseCallbacks, HomePathListener,
  InstallmentDependencies, ErrorHost, Dismissal,
  VcnDialogHost, JaldelinView, FenviRixDialogHost {

  /**
   * Resolved and cast on first access, so a key of another type throws ClassCastException;
   * LazyThreadSafetyMode.NONE skips locking, so first access must not race between threads.
   */
  private val path: UniversalSearchPath by lazy(LazyThreadSafetyMode.NONE) { getKey(context) as UniversalSearchPath }
  /**
   * Created on the first read of presenter from anywhere (Content, searchText, attach), which in
   * turn forces path to resolve.
   */
  private val presenter: UniversalSearchPresenter by lazy(LazyThreadSafetyMode.NONE) {
    createPresenter(this)
  }

  /**
   * Assigned once in init and reapplied by close, dismissKeyboard and onDetachedFromWindow, so the
   * bars return to the same light style after Content changes the status bar colour.
   */
  val systemBarStyle: SystemBarStyle
  /**
   * Reads the live view model, so it reflects the query as last typed rather than the last
   * submitted one.
   */
  private val searchText: String
    get() = presenter.viewModel.value.query.text

  init {
    isSaveEnabled = true
    systemBarStyle = SystemBarStyle.light(
      resources.getColor(
        R.color.gray90,
        null
      ),
      resources.getColor(
        R.color.gray90,
        null
      )
    )
  }


  /**
   * The safe cast means an activity that is not a ComponentActivity is left untouched without an
   * error.
   */
  fun applySystemBarStyle(activity: Activity) {
    (activity as? ComponentActivity)
      ?.enableEdgeToEdge(systemBarStyle)
  }


  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      val viewState = presenter.viewModel.value

      // skipHalfExpanded makes the sheet move straight between hidden and fully expanded.
      val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
      )
      // Remembered across recompositions and handed to the collector as its visible flag; it
      // resets only if Content leaves composition.
      val firstSearchAttempted = remember { mutableStateOf(false) }
      val themeColors = LocalAffirmColors.current
      val pageBackground = themeColors.backgroundColors.colorBgPagePrimary
      // The status bar follows the page background of the current theme.
      activity.window.statusBarColor = pageBackground.toArgb()
      // Keyed on sheetState, so the collector restarts only when a new sheet state object is
      // created and is cancelled when Content leaves composition.
      LaunchedEffect(sheetState) {
        SearchSheetStateCollector(
          sheetState = sheetState,
          visible = firstSearchAttempted,
          page = this@UniversalSearchPage
        ).collectSheetState()
      }
      val customDimensions = LocalCustomDimensions.current

      // The sheet and the main content receive the same viewState, sheetState and page, so both
      // render from one snapshot per composition.
      ModalBottomSheetLayout(
        sheetContent = {
          SearchBottomSheetContent(
            state = viewState,
            sheetState = sheetState,
            page = this@UniversalSearchPage
          )
        },
        modifier = Modifier.background(
          color = pageBackground
        ),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
          topStart = customDimensions.sheetCornerRadius,
          topEnd = customDimensions.sheetCornerRadius
        ),
        sheetBackgroundColor = themeColors.sheetBackground,
        scrimColor = themeColors.scrim
      ) {
        UniversalSearchContent(
          viewState = viewState,
          sheetState = sheetState,
          page = this@UniversalSearchPage
        )
      }
    }

  }


  override val viewGroup: ViewGroup get() = this
  fun getExperimentation(): ExperimentRegistry = experimentation
  override fun onDismissed() {}
  /**
   * This and obtainJaldelinPresenter both resolve to the single lazily created presenter.
   */
  override val vcnHandlerPresenter: UniversalSearchPresenter get() = presenter


  fun refreshJaldelin() {
    obtainJaldelinPresenter.onContinue()
  }

  override val obtainJaldelinPresenter: GuaranteeDeclineCallbacks
    get() = presenter
  override fun setLoadingVisible(isLoading: Boolean) {}

  fun close() {
    // Goes back from this page; the bar style is restored afterwards.
    navigate(null, NavigationMode.GO_BACK)
    applySystemBarStyle(activity)
  }


  // Always consumes the back press; the page type decides where to go.
  override fun onBackPressed(): Boolean {
    when (presenter.stateModel.pageType) {
      // presenter.page is this view once attached, so this ends in close().
      PageType2.EmptyState -> presenter.page.close()
      PageType2.Suggestions -> {
        presenter.page.dismissKeyboard()
        // Restores whatever page type the presenter recorded as previous, rather than a fixed one.
        presenter.updateState(
          presenter.stateModel.copy(pageType = presenter.previousPageType)
        )
      }
      PageType2.SearchResults -> {
        // From results, back returns to suggestions with the keyboard requested and refetches them
        // for the current text, e.g. results for "shoes" become suggestions for "shoes".
        presenter.updateState(
          presenter.stateModel.copy(pageType = PageType2.Suggestions, showKeyboard = true)
        )
        presenter.fetchSuggestions(presenter.stateModel.query.text)
      }
    }
    return true
  }

  override fun setLoading(isLoading: Boolean) {
    // Only isLoading changes; every other field of the state model is carried over by copy.
    presenter.updateState(presenter.stateModel.copy(isLoading = isLoading))
  }

  fun dismissKeyboard() {
    ContextUtils.hideKeyboard(context)
    clearFocus()
    applySystemBarStyle(activity)
  }

  override val snackBarParent: ViewGroup
    get() = this

  /**
   * presenter.page is set before any presenter call, so callbacks made while reloading reach this
   * view.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.page = this
    when (presenter.stateModel.pageType) {
      PageType2.EmptyState -> presenter.loadSuggestions(presenter.stateModel.query.text)
      PageType2.Suggestions -> {
        presenter.loadSuggestions(presenter.stateModel.query.text)
        presenter.updateState(presenter.stateModel.copy(showKeyboard = true))
      }
      // Results are resubmitted so a restored results page is rebuilt for its saved query.
      PageType2.SearchResults -> presenter.submitQuery(presenter.stateModel.query.text)
    }
  }

  override fun onDetachedFromWindow() {
    // Keep a snapshot of the current search state on the path.
    presenter.path.stateCache = SearchStateCache(presenter.stateModel, Date())
    // Subscriptions are cleared before super, and the view is then handed to the leak watcher
    // because nothing should keep it after detach.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    applySystemBarStyle(activity)
    super.onDetachedFromWindow()
  }


  companion object {
    /**
     * Reading page.path here forces the path to resolve; the coroutine scope comes from the page,
     * and the navigation handler needs that scope before the presenter factory can receive both
     * handlers.
     */
    private fun createPresenter(page: UniversalSearchPage): UniversalSearchPresenter {
      val shoppingPageClickHandler = page.shopActionClickHandlerFactory.create(
        page,
        page.path.origin,
        page.path.referralProductArea
      )
      val flowActionHandler = getCoroutineScope(page)
      val nativeActionHandler = page.navigationActionClickHandlerFactory.create(
        flowActionHandler,
        page
      )
      return page.presenterFactory.create(
        shoppingPageClickHandler,
        nativeActionHandler,
        page.path
      )
    }
    /**
     * Exposes the private lazy presenter to callers outside the class, creating it if needed.
     */
    fun presenterOf(page: UniversalSearchPage): UniversalSearchPresenter {
      return page.presenter
    }

    fun searchTextOf(page: UniversalSearchPage): String {
      return page.searchText
    }


    /**
     * Hides the keyboard, stores the text as the query, empties the suggestion and module lists,
     * submits, then assigns a fresh query UUID.
     */
    fun submitQuery(page: UniversalSearchPage, text: String) {
      val presenter = presenterOf(page = page)
      presenter.page.dismissKeyboard()
      presenter.updateState(
        presenter.stateModel.copy(
          query = TextFieldValue(text)
        )
      )
      presenter.updateState(
        presenter.stateModel.copy(
          suggestionsV3 = mutableStateListOf(),
          searchV3Modules = mutableStateListOf()
        )
      )
      presenter.submitQuery(text)
      presenter.queryUuid = UUID.randomUUID().toString()
      // Blank input such as "   " is still submitted, but no analytics event is sent for it.
      if (text.isNotBlank()) {
        // JSONObject.quote escapes the query, so input like a"b becomes "a\"b" and shop_data stays
        // valid JSON.
        val eventProperties = mapOf(
          "search_session_id" to presenter.path.sessionId,
          "query_uuid" to presenter.queryUuid,
          "shop_data" to """{"path": "universal_search_results", "query": ${JSONObject.quote(text)}}"""
        )
        presenter.trackingGateway.track(
          AnalyticsEvent2.IA_KEYBOARD_SEARCH_QUERY_SUBMITTED,
          eventProperties
        )
      }
    }

  }


}
