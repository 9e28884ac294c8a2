/*
 * Routes events by type name to sets of handler items kept per type. Handlers are added by
 * bindAction, mapAction or addTypedHandler, all through addHandler; emit wraps a payload in an
 * Event, and dispatch runs the matching handlers in insertion order, awaiting each in turn.
 */
package app.webview

import ui.pages.BasePage

open class EventDispatcher<T> {
    val handlers = emptyMap<String, MutableSet<HandlerItem<T>>>().toMutableMap()

    fun bindAction(type: String, handler: suspend (Event<T>) -> Any?) =
        addHandler(type, HandlerItem(handler))

    fun mapAction(type: Enum<*>, handler: suspend (Event<T>) -> Unit?) =
        addHandler(type.name, HandlerItem(handler, removable = false))

    fun subscribe(type: String, function: suspend (Event<T>) -> Unit) {
        // Removes the item whose handler equals function; other items under the type stay.
        handlers[type]?.remove(HandlerItem(function))
    }

    fun addHandler(type: String, item: HandlerItem<T>): suspend (Event<T>) -> Any? {
        val h = handlers.getOrPut(type) { emptySet<HandlerItem<T>>().toMutableSet() }
        // Because items compare by handler only, adding a handler already present under the type
        // is a no-op and keeps the first item's flags.
        h.add(item)
        return item.handler
    }

    suspend fun dispatch(event: Event<T>): Event<T> {
        // A type with no entry runs nothing, and the event is returned as given.
        handlers[event.type]?.run {
            val iterator = iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // One-shot handlers are dropped before they run
                if (item.once) iterator.remove()
                item.handler(event)
            }
        }
        return event
    }

    suspend fun emit(type: Enum<*>, data: T?) =
        dispatch(Event(type.name, data))

    fun addTypedHandler(type: BasePage.PageEvent, handler: suspend (Event<T>) -> Any?) {
        addHandler(type.name, HandlerItem(handler, removable = true, once = true))
    }

    data class Event<T>(val type: String, val payload: T?)

    data class HandlerItem<T>(
        val handler: suspend (Event<T>) -> Any?,
        val removable: Boolean = true,
        val once: Boolean = false
    ) {
        // Items are identified by their handler only
        override fun equals(other: Any?) =
            if (other is HandlerItem<*>) { handler == other.handler }
            else super.equals(other)

        override fun hashCode() = handler.hashCode()

        override fun toString() = "Item(handler=$handler, removable=$removable, once=$once)"
    }
}
