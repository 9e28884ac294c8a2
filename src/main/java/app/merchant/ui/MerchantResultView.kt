/*
 * A RecyclerView that lists merchant search results through a lazily built adapter, and its init
 * block sets full width, a vertical linear layout, spacing decoration and a fixed id.
 * showSearchResults makes the view visible, clears the adapter's item list, refills it and rebinds
 * every row. When a query is given, a header row comes before the results. The navigation
 * overrides only delegate to FlowHost's implementations.
 */
package app.merchant.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import app.network.status.Either
import app.resources2.Ids
import app.resources2.Strings
import app.search.click.MerchantAdapter
import app.search.click.MerchantAdapter.AdapterItems
import app.ui.FlowHost
import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPage
import com.eldarix.shopping.network.response.anywhere.QuizSearchResult
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions

public class MerchantResultView(
  context: Context,
  val searchPage: PersonalizationQuizSearchPage,
  val suggestedStores: ArrayList<*>?,
  val imageLoader: ImageLoader,
  override val flowNavigation: NavigationHost
) : RecyclerView(context, null), FlowHost {

  /**
   * No synchronization is used, so the adapter is only safe to build from one thread; init first
   * reads it when setting the adapter.
   */
  private val merchantAdapter: MerchantAdapter by lazy(LazyThreadSafetyMode.NONE) {
      @Suppress("UNCHECKED_CAST")
      MerchantAdapter(imageLoader, searchPage, suggestedStores as ArrayList<String>?)
  }

  init {
    layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    adapter = merchantAdapter
    layoutManager = LinearLayoutManager(context)
    addItemDecoration(SpacingItemDecoration(context))
    id = Ids.merchant_result_view
  }

  override fun replaceHistory(pagesToReplace: List<PageOptions>) {
    super.replaceHistory(pagesToReplace)
  }

  override fun showItem(pageToLoad: PageOptions?, transition: NavigationMode) {
    super.showItem(pageToLoad, transition)
  }

  override fun showEmpty() {
    super.showEmpty()
  }

  fun showSearchResults(searchResults: Either.Right<*>, query: String?) {
    visibility = View.VISIBLE
    // The collection's order decides the row order, one row per result.
    val merchant = searchResults.value as Collection<QuizSearchResult>
    if (query == null) {
      // without a query the results are listed without a header
      merchantAdapter.items.clear()
      merchant.forEach {
        merchantAdapter.items.add(AdapterItems.PersonalizationSearchedResult(it))
      }
       merchantAdapter.notifyDataSetChanged()
    } else {
      // A null suggestedStores picks the plain stores title; any non-null list, even an empty one,
      // picks the suggested-stores title.
      val header = if(suggestedStores == null) {
          context.getString(Strings.stores)}
      else {
          context.getString(Strings.personalization_quiz_suggested_stores)}

      merchantAdapter.items.clear()
      // With no results the header is skipped too, so an empty search leaves the list blank.
      if (merchant.isNotEmpty()) {
        merchantAdapter.items.add(AdapterItems.HeaderResult(header))
        merchant.forEach {
          merchantAdapter.items.add(
              AdapterItems.PersonalizationSearchedResult(
                  it
              )
          )
        }
      }
      // The list was changed in place, so a full data-set change notice is needed to redraw it.
      merchantAdapter.notifyDataSetChanged()
    }
  }
}
