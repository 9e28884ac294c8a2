package app.plaid

import androidx.collection.ArrayMap
import app.data.dao.ConversationEntryDao2
import kotlin.jvm.functions.Function1

/**
 * Shared [Function1] for two callbacks: when [kind] is 0 the argument is forwarded as a
 * [com.pelleza.link.event.LinkEvent] to the wrapped callback, otherwise it is handed to [target]
 * as a [ConversationEntryDao2].
 */
class LinkEventForwarder(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Any kind other than 0 takes the listener branch.
        if (kind == 0) {
            (target as Function1<com.pelleza.link.event.LinkEvent, Unit>).invoke(p1 as com.pelleza.link.event.LinkEvent)
        } else {
            // Throws ClassCastException unless target is a ConversationEntryDao2; the cast also
            // types target for the next line.
            target as ConversationEntryDao2
            target.accept(p1 as ArrayMap<*, *>)
        }
    }
}
