/*
 * Routes a click on a search cell to the adapter's callbacks. The holder type fixed at
 * construction decides what the view's tag must hold and which callback runs.
 */
package app.search.click

import android.view.View
import android.view.View.OnClickListener
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import com.eldarix.shopping.network.response.anywhere.QuizSearchResult

class QuizClickListener(
    private val holderType: MerchantAdapter.SearchItemType,
    private val section: MerchantAdapter,
    private val viewHolder: MerchantAdapter.UniversalSearchViewHolder
) : OnClickListener {

  override fun onClick(view: View) {
    when (holderType) {
      MerchantAdapter.SearchItemType.UNIVERSAL_SEARCH_RESULT -> {
        // A tag that is null or of another type makes this cast throw.
        val unit = view.tag as UniversalSearchUnit
        val position = viewHolder.layoutPosition
        section.callbacks.onUniversalUnitSelected(unit)
      }
      MerchantAdapter.SearchItemType.PERSONALIZATION_SEARCH_MERCHANTS -> {
        // Personalization cells carry a QuizSearchResult tag, which is toggled rather than
        // selected.
        val quizItem = view.tag as QuizSearchResult
        section.callbacks.toggleSearchResult(quizItem)
      }
      // Any click from these holder types throws, so attach this listener only to search result
      // and quiz result cells.
      MerchantAdapter.SearchItemType.HEADER, MerchantAdapter.SearchItemType.FEATURED_MERCHANT,
      MerchantAdapter.SearchItemType.MERCHANT_V2 -> throw RuntimeException("Not accepted")
    }
  }
}
