package app.faq2

import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent

/** One row of a FAQ slot: how the row is drawn and the action a tap sends (its message is the row's label). */
class FaqItem(
  val rowStyle: RowStyle,
  val action: CardEduEvent.PelvoFenActionEvent,
) {
  enum class RowStyle { DisclosureListItem, ArrowListItem }
}
