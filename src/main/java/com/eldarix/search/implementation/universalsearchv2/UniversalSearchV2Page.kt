/*
 * Hosts the universal search screen as a Compose view that draws the presenter's view model and
 * sends user actions back to the presenter. The presenter is created lazily from a path read out
 * of the context. Most handlers read state with currentState() and write it with updateState
 * before calling search. Content puts a lazy list inside a modal bottom sheet layout, and the list
 * shows the empty state, suggestions or results depending on the view model's content. Attaching
 * to the window registers the page with the presenter and restarts work for the current mode.
 * Detaching saves the state on the path and disposes the presenter's subscriptions.
 */
package com.eldarix.search.implementation.universalsearchv2

import analytics.events5.AnalyticsEvent2
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import cells.ActionCell
import com.eldarix.feed.analytics.UserInteractsIaMerchantTileMetadata
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.PopularSearch
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.ShopTabMerchantLoggingData
import common.R as CommonR
import designsystem.R as DesignR
import dialogs.DialogManager
import entitytracking.SearchEntityTracker
import errors.ErrorDialogPage
import errors.NetworkErrorPage
import app.featureflags2.ExperimentRegistry as Experimentation
import flow.BackHandler
import navigation3.NavigationHost
import flow.FlowPage
import app.tabs.HomePathProvider
import homepath.HomePathProviderImpl
import icons.iconResource
import iconspec.IconSpec
import java.util.Date
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import com.squareup.leakcanary.RefWatcher
import mapping.CopyToAnnotatedStringMapper
import merchanttile.ClickSource
import merchanttile.MerchantTile
import merchantui.MerchantTilesSection
import navigation.NavigationActionClickHandlerFactory
import navigation.NavigationActionPage
import org.json.JSONObject
import pages.ViewGroupPage
import jaldelin.ObtainJaldelinPage
import jaldelin.ObtainJaldelinPresenter
import search.R as SearchR
import searchbar.SearchField
import searchhint.SearchHintTextProvider
import searchmodel.SearchViewModel
import searchpage.SavedSearchState
import searchui.ModuleTitle
import searchui.PopularSearchRow
import searchui.ResultsHeader
import searchui.SearchResultsList
import searchui.SearchSheetContent
import searchui.SuggestionsList
import shop.ShopActionClickHandlerFactory
import app.copy.compose.ArrayDispatcher as ThemeProvider
import theme.LocalColors
import tokens.LocalDimens
import theme.LocalTypography
import tracking.TrackingGateway
import uiutils.asAnnotatedString
import uiutils.hideKeyboard
import uiutils.onImpression
import vcn.VcnDialogPage
import vcn.VcnHandlerPage

/**
 * Page for universal search.
 */
class UniversalSearchV2Page(
    context: Context,
    attrs: AttributeSet,
    override val flowNavigation: NavigationHost,
    private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
    private val navigationActionClickHandlerFactory: NavigationActionClickHandlerFactory,
    override val dialogManager: DialogManager,
    private val presenterFactory: UniversalSearchV2Presenter.Factory,
    override val trackingGateway: TrackingGateway,
    private val refWatcher: RefWatcher,
    homePathProvider: HomePathProviderImpl,
    private val searchHintTextProvider: SearchHintTextProvider,
    private val affirmCopyToAnnotatedStringMapper: CopyToAnnotatedStringMapper,
    private val affirmThemeProvider: ThemeProvider,
    val experimentation: Experimentation,
) : AbstractComposeView(context, attrs), ViewGroupPage, ErrorDialogPage, NavigationActionPage, FlowPage,
    UniversalSearchV2Presenter.Page, NetworkErrorPage, BackHandler, VcnDialogPage, ObtainJaldelinPage,
    VcnHandlerPage {

  /**
   * Exposes the concrete provider from the constructor through the interface-typed property the
   * page contracts require.
   */
  override val homePathProvider: HomePathProvider = homePathProvider

  /**
   * Snackbars and the page's view group both resolve to this view itself.
   */
  override val snackBarParent: ViewGroup
    get() = this
  override val viewGroup: ViewGroup
    get() = this

  /**
   * Built on first access rather than at construction. LazyThreadSafetyMode.NONE skips locking, so
   * first access must come from a single thread. Building it reads path, which in turn reads the
   * context.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(path)
  }
  private val path by lazy(LazyThreadSafetyMode.NONE) { UniversalSearchV2Path.fromContext(context) }
  /**
   * Reads the presenter's live state on every access, so it returns the query text as of that
   * moment.
   */
  private val searchText: String
    get() = presenter.viewModelState.value.query.text

  /**
   * The obtain-Jaldelin presenter and the VCN handler presenter below are both the same presenter
   * instance.
   */
  override val obtainJaldelinPresenter: ObtainJaldelinPresenter
    get() = presenter

  override val vcnHandlerPresenter: UniversalSearchV2Presenter
    get() = presenter

  init {
    // Opts this view into Android's saved-instance-state handling.
    isSaveEnabled = true
  }

  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      // remember keeps the same state holder across recompositions, while viewModel is re-read
      // from it on each composition.
      val viewModelState = remember { presenter.viewModelState }
      val viewModel = viewModelState.value
      val sheetState = rememberModalBottomSheetState(
          initialValue = ModalBottomSheetValue.Hidden,
          skipHalfExpanded = true,
      )
      // Records the last visibility seen, so the keyboard is hidden only on a hidden-to-visible
      // change. Going from false to true hides it once, and a later true while already shown does
      // nothing.
      val sheetShown = remember { mutableStateOf(false) }
      LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.isVisible }.collect { isVisible ->
          if (isVisible && !sheetShown.value) {
            hideKeyboard(context)
          }
          sheetShown.value = isVisible
        }
      }
      val colors = LocalColors.current
      val dimens = LocalDimens.current
      // The sheet and the main list share one viewModel and sheetState, so the results header can
      // open the sheet that SearchSheetContent draws.
      ModalBottomSheetLayout(
          sheetContent = { SearchSheetContent(viewModel, sheetState) },
          sheetState = sheetState,
          sheetShape = RoundedCornerShape(
              topStart = dimens.sheetCornerRadius,
              topEnd = dimens.sheetCornerRadius,
          ),
          sheetBackgroundColor = colors.sheetBackground,
          scrimColor = colors.scrim,
      ) {
        SearchContent(viewModel, sheetState)
      }
    }
  }

  /**
   * Builds a single lazy list whose first item is always the search bar, followed by items picked
   * by the content type. Any content type not matched here adds nothing after the bar.
   */
  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  fun SearchContent(
      viewModel: SearchViewModel,
      sheetState: ModalBottomSheetState,
  ) {
    // The scope belongs to this composition and is used to run the suspending sheetState.show()
    // from a click.
    val scope = rememberCoroutineScope()
    LazyColumn {
      item { SearchBar(viewModel.query) }
      when (val content = viewModel.content) {
        is SearchViewModel.Content.EmptyState -> {
          // Each empty-state module is added only when it has something to show. With no featured
          // merchants, the compare flag false and no popular items, only the search bar remains.
          if (content.featuredMerchants.isNotEmpty()) {
            item { FeaturedMerchants(content.featuredMerchants) }
          }
          if (content.showCompareMerchants) {
            item { CompareMerchantsRow(onClick = { presenter.onCompareMerchantsClicked() }) }
          }
          if (content.popularItems.items.isNotEmpty()) {
            item { PopularItemsModule(content.popularItems) }
          }
        }

        is SearchViewModel.Content.Suggestions -> {
          // The function reference passes the query, tracker, tracking data and search type of the
          // tapped suggestion to onSuggestedSearchSelected.
          item { SuggestionsList(content, onSuggestionClick = ::onSuggestedSearchSelected) }
        }

        is SearchViewModel.Content.Results -> {
          // The results header is shown as soon as results are no longer loading.
          if (content.results != SearchViewModel.Content.Results.Loading) {
            item {
              // show() suspends while the sheet animates, so it runs in a coroutine launched on
              // the composition scope.
              ResultsHeader(viewModel, onShowSheet = { scope.launch { sheetState.show() } })
            }
          }
          // While loading, only the spinner shows, because the header check above excludes
          // Loading. Results states other than Loading and Loaded add only the header.
          when (val results = content.results) {
            is SearchViewModel.Content.Results.Loading -> {
              item { CircularProgressIndicator() }
            }

            is SearchViewModel.Content.Results.Loaded -> {
              item { SearchResultsList(results) }
            }

            else -> Unit
          }
        }

        else -> Unit
      }
    }
  }

  /**
   * Turns each unit into a MerchantTile. A unit without shopping product logging data gets logging
   * data built from an empty string and no content-serving data. An empty list would become null
   * after takeIf, but SearchContent calls this only when the list is non-empty.
   */
  @Composable
  fun FeaturedMerchants(featuredMerchants: ImmutableList<UniversalSearchUnit>) {
    val title = context.getString(SearchR.string.most_popular)
    val tiles = featuredMerchants.map { unit ->
      val shoppingProductLoggingData = unit.shoppingProductLoggingData
      val loggingData = if (shoppingProductLoggingData != null) {
        ShopTabMerchantLoggingData(shoppingProductLoggingData, unit.contentServingLoggingData)
      } else {
        ShopTabMerchantLoggingData("")
      }
      MerchantTile(
          unit.title,
          unit.action,
          unit.iconUrl,
          unit.imageUrl,
          loggingData,
          unit.trackerV3,
      )
    }.takeIf { it.isNotEmpty() }?.toImmutableList()
    val dimens = LocalDimens.current
    MerchantTilesSection(
        title,
        tiles,
        null,
        { position: Int, _: MerchantTile ->
          val presenter = presenter
          val unit = featuredMerchants[position]
          val ariTrackingInfo = unit.ariTrackingInfo
          val gateway = presenter.trackingGateway

          val tileProperties = mutableMapOf<String, Any>(
              "path" to "universal_search_featured_merchants",
              "position" to position,
          )
          // putAll runs after the defaults, so keys in ariTrackingInfo replace "path" or
          // "position" if they repeat them.
          tileProperties.putAll(ariTrackingInfo)
          gateway.track(AnalyticsEvent2.IA_MERCHANT_TILE_SELECTED, tileProperties)
          gateway.trackInteraction(
              "ia_merchant_tile",
              metadata = UserInteractsIaMerchantTileMetadata("universal_search_featured_merchants"),
          )

          val tappedProperties = mutableMapOf<String, Any>(
              "path" to "search_page",
              "position" to position,
          )
          tappedProperties.putAll(ariTrackingInfo)
          gateway.track(AnalyticsEvent2.IA_UNIVERSAL_SEARCH_FEATURED_MERCHANT_TAPPED, tappedProperties)
          gateway.trackInteraction("universal_search_featured_merchant_tapped")

          val trackerV3 = unit.trackerV3
          val searchPath = presenter.path
          val isPersonalized = presenter.isPersonalized()
          // This is null when trackerV3 or its interaction is null, and buildMetadata still
          // receives trackerV3 as it stands.
          val merchantAri = trackerV3?.interaction?.merchantAri
          val metadata = SearchEntityTracker.buildMetadata(
              trackerV3,
              searchPath.sessionId,
              presenter.queryUuid,
              isPersonalized,
          )
          presenter.entityTracker.tracker.trackInteraction(
              "MerchantTile",
              merchantAri = merchantAri,
              metadata = metadata,
          )

          // All tracking is done before this call. The tile's action is then handed to the
          // presenter's shop click handler together with installment info and the path's product
          // area.
          presenter.shopActionClickHandler.onActionClicked(
              unit.action,
              unit.title,
              presenter.installmentInfo,
              ClickSource(null, "universal_search_featured_merchants"),
              productArea = searchPath.productArea,
          )
        },
        null,
        Modifier.padding(top = dimens.sectionSpacing, bottom = dimens.sectionSpacing),
    )
  }

  @Composable
  fun CompareMerchantsRow(
      modifier: Modifier = Modifier,
      onClick: () -> Unit,
  ) {
    val dimens = LocalDimens.current
    ActionCell(
        modifier = modifier.onImpression { presenter.onCompareMerchantsViewed(searchText) },
        onClick = { onClick() },
        minHeight = dimens.rowMinHeight,
        leadingIcon = IconSpec.Image(iconResource(DesignR.drawable.icon_legal)),
        title = asAnnotatedString("Compare merchants"),
        titleStyle = LocalTypography.current.body,
        trailingIcon = IconSpec.Image(iconResource(DesignR.drawable.icon_disclosure_right)),
        contentPadding = PaddingValues(horizontal = dimens.pagePadding),
    )
  }

  @Composable
  fun PopularItemsModule(popularItemsModule: SearchViewModel.PopularItemsModule) {
    Column {
      ModuleTitle(popularItemsModule.title)

      // The zero-based index is passed as the position to both the impression tracking and the tap
      // handler of each row.
      popularItemsModule.items.forEachIndexed { index, search ->
        PopularSearchRow(
            search.label,
            { trackPopularSearchImpression(search, index) },
            { onPopularSearchTapped(search, index, search.trackerV3) },
        )
      }
    }
  }

  @Composable
  fun SearchBar(query: TextFieldValue) {
    val dimens = LocalDimens.current
    Row(
        modifier = Modifier.padding(
            start = dimens.pagePadding,
            top = dimens.pagePadding,
            end = dimens.itemSpacing,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // value comes from the presenter's state, so the text and selection shown always follow
      // updateState. Edits go to the presenter and keyboard submits go to performKeyBoardSearch.
      SearchField(
          hint = searchHintTextProvider.getHintText(),
          modifier = Modifier
              .weight(1f, fill = true)
              .padding(end = dimens.itemSpacing)
              .testTag("searchBarOnSearchPageTestTag"),
          onSearch = KeyboardSearchHandler(this@UniversalSearchV2Page),
          onValueChange = QueryUpdateHandler(presenter),
          value = query,
          requestFocus = true,
      )
      Text(
          text = stringResource(CommonR.string.cancel),
          modifier = Modifier.clickable { onBackPressed() },
          color = LocalColors.current.linkText,
          style = LocalTypography.current.button,
      )
    }
  }

  private fun trackPopularSearchImpression(search: PopularSearch, position: Int) {
    val presenter = presenter
    val query = search.query
    // The impression carries the zero-based position, the raw query and the search session id.
    presenter.trackingGateway.track(
        AnalyticsEvent2.IA_UNIVERSAL_SEARCH_FEATURED_ITEMS_IMPRESSION,
        mapOf(
            "query_position" to position,
            "query" to query,
            "search_session_id" to presenter.path.sessionId,
        ),
    )
  }

  private fun onPopularSearchTapped(search: PopularSearch, position: Int, trackerV3: TrackerV3?) {
    val presenter = presenter
    val query = search.query
    // The tapped query goes into state before the search, so the bar shows it.
    presenter.setQuery(query.length, query)
    // Popular-search taps use search type 1, keyboard submits use 0, and suggestions pass through
    // their own type.
    presenter.searchType = 1
    presenter.trackingGateway.track(
        AnalyticsEvent2.IA_UNIVERSAL_SEARCH_FEATURED_ITEMS_TAPPED,
        mapOf(
            "query_position" to position,
            "query" to query,
            "search_session_id" to presenter.path.sessionId,
        ),
    )
    presenter.search(query, trackerV3)
  }

  /**
   * The order matters. The query is written first, then the search type is set, then the state is
   * switched to results. Each updateState copies the latest currentState, so the results state
   * keeps the new query. search runs for any query, including a blank one, but the submit event is
   * sent only when the query is not blank.
   */
  internal fun performKeyBoardSearch(query: String) {
    hideKeyboard(context)
    val presenter = presenter
    presenter.updateState(presenter.currentState().copy(query = TextFieldValue(query)))
    presenter.searchType = 0
    presenter.updateState(presenter.currentState().toSearchResults())
    presenter.search(query, null)
    presenter.queryUuid = UUID.randomUUID().toString()
    if (query.isNotBlank()) {
      presenter.trackingGateway.track(
          AnalyticsEvent2.IA_KEYBOARD_SEARCH_QUERY_SUBMITTED,
          mapOf(
              "search_session_id" to presenter.path.sessionId,
              "query_uuid" to presenter.queryUuid,
              "shop_data" to "{\"path\": \"universal_search_results\", \"query\": " +
                  JSONObject.quote(query) + "}",
          ),
      )
    }
  }

  private fun onSuggestedSearchSelected(
      query: String,
      trackerV3: TrackerV3?,
      trackingData: TrackingData,
      searchType: Int,
  ) {
    val presenter = presenter
    presenter.setQuery(query.length, query)
    // The UUID is created before tracking, so the event and the following search share the same
    // queryUuid.
    val queryUuid = UUID.randomUUID().toString()
    presenter.queryUuid = queryUuid
    presenter.searchType = searchType
    presenter.trackingGateway.track(
        AnalyticsEvent2.IA_SUGGESTED_SEARCH_QUERY_SUBMITTED,
        mapOf(
            "query_uuid" to queryUuid,
            "search_session_id" to presenter.path.sessionId,
            "shop_data" to trackingData.interaction?.shopData,
        ),
    )
    // The state switches to results before search is called, and the keyboard is hidden only after
    // the search starts.
    presenter.updateState(presenter.currentState().toSearchResults())
    presenter.search(query, trackerV3)
    hideKeyboard(context)
  }

  override fun onJaldelinRequested() {
    // Delegates to the presenter through the obtain-Jaldelin interface property.
    obtainJaldelinPresenter.onObtainJaldelinClicked()
  }

  override fun onResultsUpdated() {}

  override fun onBackPressed(): Boolean {
    val presenter = presenter
    presenter.trackingGateway.track(
        AnalyticsEvent2.IA_UNIVERSAL_SEARCH_PAGE_CANCEL,
        mapOf(
            "search_session_id" to presenter.path.sessionId,
            "path" to "universal_search_results",
        ),
    )
    // The result of goBack is returned as whether the back press was handled.
    return flowNavigation.goBack(context)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val presenter = presenter
    // The page is attached before any work starts, so the presenter's callbacks can reach this
    // view.
    presenter.page = this
    // The work restarted depends on the mode. SearchResults reruns the search with the stored text
    // and no tracker, Suggestions replays the stored query update, EmptyState reloads the empty
    // state, and any other mode does nothing.
    when (presenter.currentState().mode) {
      UniversalSearchV2State.Mode.SearchResults ->
        presenter.search(presenter.currentState().query.text, null)

      UniversalSearchV2State.Mode.Suggestions ->
        presenter.onQueryUpdated(presenter.currentState().query)

      UniversalSearchV2State.Mode.EmptyState ->
        presenter.loadEmptyState()

      else -> Unit
    }
  }

  override fun onDetachedFromWindow() {
    val presenter = presenter
    // Keep the current search state on the path so it can be restored later.
    presenter.path.savedState = SavedSearchState(presenter.currentState(), Date())
    // Disposing stops the presenter's subscriptions after this view is gone.
    presenter.disposables.dispose()
    // LeakCanary watches this view after detach, so a reference still held after garbage
    // collection gets reported.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun setLoading(isLoading: Boolean) {
    val presenter = presenter
    // Copies the current state and changes only isLoading.
    presenter.updateState(presenter.currentState().copy(isLoading = isLoading))
  }

  override fun setRefreshing(isRefreshing: Boolean) {}
}
