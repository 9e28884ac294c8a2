/*
 * Dispatches a one-argument callback by arity. Arity 0 redirects a refund match page to the
 * payments tab, arity 1 stores a LongSparseArray through a DAO, and any other value flags an image
 * load error in a MutableState.
 */
package dispatch

import androidx.collection.LongSparseArray
import app.data.dao.ConversationEntryDao2
import app.tabs.NavTab
import coil.compose.AsyncImagePainter
import com.eldarix.pelvofen.implementation.envelope.PelvoFenAchTransferExperience
import com.eldarix.pelvofen.implementation.refunds.ui.RefundMatchResultPage
import androidx.compose.runtime.MutableState

class SwitchFunction1(
    val target: Any?,
    val arity: Int,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (arity) {
      0 -> {
        val tab = p1 as PelvoFenAchTransferExperience.RedirectToManageTab
        // Only an explicit true redirects. first() throws if build returns an empty list.
        if (tab.redirectToManageTab == true) {
          val page = target as RefundMatchResultPage
          page.showTabs(listOf(page.homePathProvider.build(NavTab.PAYMENTS).first()))
        }
      }
      1 -> {
        (target as ConversationEntryDao2).store(p1 as LongSparseArray<*>)
      }
      else -> {
        // The cast only checks the argument's type, and the error details are not used.
        p1 as AsyncImagePainter.State.Error
        (target as MutableState<Boolean>).value = true
      }
    }
  }
}
