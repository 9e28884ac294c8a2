/*
 * Shows the merchant search screen as a LoadingLayout and passes user input to
 * CardTabFenviRixPresenter. It exposes setSearchItems and setWildcardItem to fill the list and the
 * wildcard slot. On attach it sets itself as the presenter's page, wires the RecyclerView to a
 * SearchAdapter whose click callbacks forward to the presenter with the path's amount and product
 * area, installs scroll and text watchers, and searches if the text changed. lastSearchText is
 * shared by searchIfChanged and the query-suggestion click, so searchIfChanged skips text that was
 * already searched. On detach it clears presenter state and hands itself to the leak watcher.
 */
package com.eldarix.card.implementation.search

import analytics.CombinedAnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.DialogCallbacks
import app.cardtab.CardTabStrings
import com.eldarix.navigation.ui.widget.LoadingLayout
import app.copy.render.CopySpanFactory
import app.cardtab.ui.CardTabFenviRixPageBinding
import kotlin.LazyThreadSafetyMode.NONE
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.fenvirix.SearchScrollListener
import app.fenvirix.SearchTextWatcher
import navigation3.NavigationHost
import app.resources8.StyleIds
import app.copy.compose.ArrayDispatcher
import app.ui.ErrorHost
import app.ui.FlowHost
import navigation3.getKey as path

@SuppressLint("ViewConstructor")
class CardTabFenviRixPage(
    context: Context,
    attrs: AttributeSet? = null,
    private val presenter: CardTabFenviRixPresenter,
    private val refWatcher: LeakWatcher,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    override val flowNavigation: NavigationHost,
    val affirmThemeProvider: ArrayDispatcher,
    private val affirmCopyToAnnotatedStringMapper: CopySpanFactory,
) : LoadingLayout(ContextThemeWrapper(context, StyleIds.AffirmAppTheme), attrs), FlowHost, ErrorHost,
    CardTabFenviRixPresenter.SearchPageView {

  /**
   * These lazies use NONE, which means no locking, so they must only be read from the UI thread;
   * path is the CardTabFenviRixPath key held by this view's context.
   */
  private val binding by lazy(NONE) { CardTabFenviRixPageBinding.bind(this) }
  private val path by lazy(NONE) { context.path<CardTabFenviRixPath>() }
  @delegate:SuppressLint("NotifyDataSetChanged")
  private val searchAdapter by lazy(NONE) {
    SearchAdapter(
      affirmThemeProvider = affirmThemeProvider,
      affirmCopyToAnnotatedStringMapper = affirmCopyToAnnotatedStringMapper,
      onSearchResultSelected = { searchItem ->
        presenter.onMerchantSelected(path.jaldelinAmount, searchItem, path.productArea)
      },
      onQuerySuggestionClick = { query, tracker ->
        lastSearchText = query
        binding.searchBar.setSearchTextWithCursorAtEnd(query)
        presenter.search(tracker, query, true)
      },
      onCreateVcnClick = {
        presenter.loadMerchantDetails(
          presenter.wildcardMerchantAri,
          path.jaldelinAmount,
          path.productArea,
          searchText,
          null,
          null
        )
      },
      onMerchantSuggestionClick = { action ->
        if (action.getMerchantAri() != null) {
          presenter.loadMerchantDetails(
            action.getMerchantAri()!!,
            path.jaldelinAmount,
            path.productArea,
            searchText,
            null,
            null
          )
        } else {
          // Without a merchant ARI the presenter's fallback merchant is opened.
          presenter.loadMerchantDetails(
            presenter.wildcardMerchantAri,
            path.jaldelinAmount,
            path.productArea,
            searchText,
            null,
            null
          )
        }
      }
    )
  }

  private val searchText: String
    get() = binding.searchBar.searchText

  private var lastSearchText: String? = null

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The page is set on the presenter before searchIfChanged runs, so the presenter already has
    // this page when the first search starts.
    presenter.page = this
    binding.recyclerView.run {
      layoutManager = LinearLayoutManager(context)
      setHasFixedSize(false)
      adapter = searchAdapter
    }
    binding.scrollView.setOnScrollChangeListener(SearchScrollListener(this))
    binding.navBar.setNavTitle(context.getString(CardTabStrings.card_tab_merchant_search_find_your_store))
    binding.searchBar.setTextWatcher(SearchTextWatcher(this))
    searchIfChanged()
  }

  override fun onDetachedFromWindow() {
    // Drops the cached popular merchants and the presenter's disposables, then asks the leak
    // watcher to watch this detached view under the name "Page".
    presenter.cachedPopularMerchants = null
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * The shimmer and the list are never visible together: loading true shows the shimmer and hides
   * the list, and false does the reverse.
   */
  fun showLoading(loading: Boolean) {
    if (loading) {
      binding.shimmerLayout.run {
        startShimmer()
        isVisible = true
      }
      binding.recyclerView.isVisible = false
    } else {
      binding.shimmerLayout.run {
        stopShimmer()
        isVisible = false
      }
      binding.recyclerView.isVisible = true
    }
  }

  override fun setWildcardItem(item: CardTabFenviRixItem) {
    binding.composeView.setContent { SearchItemContent(item, page = this) }
    binding.composeView.isVisible = true
  }

  /** Selects [item] on the presenter with this page's amount and product area. */
  internal fun selectResult(item: CardTabFenviRixItem.CardTabFenviRixResultItem) =
    presenter.onMerchantSelected(path.jaldelinAmount, item, path.productArea)

  /**
   * On first attach lastSearchText is null and searchText is a String, so a search always starts.
   * After that, a search only runs when the text differs from the last text searched.
   */
  fun searchIfChanged() {
    if (lastSearchText != searchText) {
      presenter.search(null, searchText, false)
      lastSearchText = searchText
    }
  }

  /**
   * Copies items into the adapter's own list and rebinds every row; hideWildcard can only hide the
   * wildcard view, which only setWildcardItem shows again.
   */
  fun setSearchItems(items: ArrayList<CardTabFenviRixItem>, hideWildcard: Boolean) {
    searchAdapter.items.run {
      clear()
      addAll(items)
    }
    searchAdapter.notifyDataSetChanged()
    if (hideWildcard) {
      binding.composeView.isVisible = false
    }
  }

  companion object {
    const val INITIAL_STATE = 0
  }
}
