/*
 * Single-argument callback whose type picks the path: 0 sends the string as a LinkClick home
 * event. Any other type submits the map to the conversation entry DAO.
 */
package app.loan.ui

import androidx.collection.ArrayMap
import app.data.dao.ConversationEntryDao2
import app.card.HomeEvent
import events.UiEventHandler

class StringForwarder(@JvmField val target: Any, @JvmField val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.type) {
            0 -> {
                // If the argument is not the type this branch expects, the cast throws
                // ClassCastException.
                val p = p1 as String
                (target as UiEventHandler<HomeEvent>).onEvent(HomeEvent.LinkClick(p))
            }
            else -> {
                val p = p1 as ArrayMap<*, *>
                (target as ConversationEntryDao2).submit(p)
            }
        }
    }
}
