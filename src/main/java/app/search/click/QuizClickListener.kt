package app.search.click

import android.view.View
import android.view.View.OnClickListener
import app.search.click.MerchantAdapter.HolderType
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import com.eldarix.shopping.network.response.anywhere.QuizSearchResult

class QuizClickListener(
    private val holderType: HolderType,
    private val section: MerchantAdapter,
    private val viewHolder: MerchantAdapter.QuizViewHolder
) : OnClickListener {

  override fun onClick(view: View) {
    when (holderType) {
      HolderType.FEATURED -> {
        // Here the tag is read from the clicked view itself; a wrong tag type throws.
        val unit = view.tag as UniversalSearchUnit
        val position = viewHolder.layoutPosition
        section.searchPage.onUniversalUnitSelected(unit)
      }
      HolderType.FEATURED_QUIZ_RESULT -> {
        val quizItem = view.tag as QuizSearchResult
        section.searchPage.toggleSearchResult(quizItem)
      }
      // Any click from these holder types throws, so attach this listener only to FEATURED and
      // FEATURED_QUIZ_RESULT holders.
      HolderType.MERCHANT, HolderType.QUIZ, HolderType.QUIZ_MERCHANT -> throw RuntimeException("Not accepted")
    }
  }
}
