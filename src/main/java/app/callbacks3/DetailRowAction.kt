/*
 * Serves two roles, chosen by constructor. The handler constructor sets kind 0, so invoke turns
 * its two arguments into a CopyClick event. The item constructor sets kind 1, so invoke renders
 * the metadata section item with the first argument as the Composer. The marker argument is not
 * stored and only selects the constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.callbacks3

import androidx.compose.runtime.Composer
import app.account.metadata.MetadataState
import app.account.metadata.ui.SectionItemKt
import events.UiEventHandler
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPresenter
import androidx.compose.runtime.updateChangedFlags

/** Copy click dispatch and metadata section item content. */
class DetailRowAction : (Any, Any) -> Unit {
  val kind: Int
  val target: Any

  constructor(handler: UiEventHandler<Any>) {
    kind = 0
    target = handler
  }

  constructor(item: MetadataState.MetadataSectionItem, marker: Int) {
    kind = 1
    target = item
  }

  override fun invoke(p1: Any, p2: Any) {
    when (kind) {
      0 -> (target as UiEventHandler<Any>).handle(
        DirectDepositAccountDetailsPresenter.Event.CopyClick(
          p1 as String,
          p2 as String
        )
      )
      else ->
        SectionItemKt.SectionItem(target as MetadataState.MetadataSectionItem, p1 as Composer, updateChangedFlags(1))
    }
  }
}
