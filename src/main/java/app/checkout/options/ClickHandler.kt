package app.checkout.options

import app.card.HomeEvent
import app.data.dao.ConversationEntryDao2
import events.UiEventHandler

/**
 * Callback whose behaviour is chosen by [kind]: 0 sends a link click event, any other value
 * passes the collection on to the target.
 */
internal class ClickHandler(
  private val target: Any?,
  private val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        // Kind 0 needs a String value and a UiEventHandler target, or the cast throws.
        val link = value as String
        val event = HomeEvent.LinkClicked(link)
        (target as UiEventHandler<HomeEvent>).handle(event)
      }
      else -> {
        // Other kinds need the collection type and a ConversationEntryDao2 target, or the cast
        // throws.
        val values = value as androidx.collection.ArrayMap<*>
        (target as ConversationEntryDao2).accept(values)
      }
    }
  }
}
