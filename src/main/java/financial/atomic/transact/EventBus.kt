/*
 * Keeps a concurrent set of handler items for each event type string. subscribe and register add
 * handlers, and dispatch runs every handler for the event's type, one after another, in the
 * caller's coroutine.
 */
package financial.atomic.transact

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class EventBus<T> {

    class Event<T>(
        val type: String,
        val payload: T? = null
    )

    private val handlers = ConcurrentHashMap<String, MutableSet<HandlerItem<Event<*>, Unit>>>()

    fun subscribe(
        type: String,
        item: HandlerItem<Event<*>, Unit>
    ): suspend (Event<*>) -> Unit {
        val set = handlers[type] ?: Collections.newSetFromMap(ConcurrentHashMap<HandlerItem<Event<*>, Unit>, Boolean>())
            .let { handlers.putIfAbsent(type, it) ?: it }
        set.add(item)
        return item.handler
    }

    suspend fun dispatch(event: Event<*>) = event.also {
        // A type with no handlers runs nothing, and the event is still returned.
        handlers[it.type]?.forEach { item: HandlerItem<Event<*>, Unit> -> item.handler(it) }
    }

    fun register(
        type: Enum<*>,
        handler: suspend (Event<*>) -> Unit
    ) {
        // Keys by the enum's name, so dispatched events must carry that name as their type.
        subscribe(type.name, HandlerItem(handler))
    }

}
