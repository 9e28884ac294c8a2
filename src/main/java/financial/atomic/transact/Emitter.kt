/*
 * Keeps a set of suspend handlers for each event type and calls them in turn when an event of that
 * type is emitted. Enum overloads use the constant's name as the type string, so Enum and String
 * calls share the same sets. on and once return the handler, so the caller can pass it to off
 * later. A listener made with removable = false survives off(type) and is removed only when its
 * handler is named.
 */
package financial.atomic.transact

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

open class Emitter<T> {
    /**
     * The sets are backed by ConcurrentHashMap, so they can change while emit iterates them
     * without a ConcurrentModificationException.
     */
    private val listeners: ConcurrentHashMap<String, MutableSet<Listener>> = ConcurrentHashMap()

    class Event<T>(val type: String, val data: T? = null)

    /** A handler of one event type; [once] handlers are dropped after their first event, and only [removable] ones go with off(type). */
    inner class Listener(
        val handler: suspend (Event<T>) -> Unit,
        val removable: Boolean = true,
        val once: Boolean = false,
    ) {
        // Listeners are identified by their handler only, so off(type, handler) finds them.
        override fun equals(other: Any?): Boolean = other is Emitter<*>.Listener && handler == other.handler

        override fun hashCode(): Int = handler.hashCode()
    }

    private fun addListener(type: String, listener: Listener): suspend (Event<T>) -> Unit {
        val _listeners = listeners.getOrPut(type) {
            Collections.newSetFromMap(ConcurrentHashMap<Listener, Boolean>())
        }

        // Listener equality uses only the handler, so adding a handler already registered for this
        // type keeps the existing entry and its once and removable flags.
        _listeners.add(listener)
        return listener.handler
    }

    fun on(type: String, handler: suspend (Event<T>) -> Unit): suspend (Event<T>) -> Unit {
        return addListener(type, Listener(handler))
    }

    fun once(type: String, handler: suspend (Event<T>) -> Unit): suspend (Event<T>) -> Unit {
        return addListener(type, Listener(handler, once = true))
    }

    suspend fun emit(type: String, data: T? = null): Event<T> {
        return emit(Event(type, data))
    }

    fun off(type: String, handler: (suspend (Event<T>) -> Unit)? = null) {
        if (handler != null) {
            // This matches by handler alone, so it also removes a listener created with removable
            // = false.
            listeners[type]?.remove(Listener(handler))
        } else {
            val iterator = listeners[type]?.iterator()
            while (iterator != null && iterator.hasNext()) {
                if (iterator.next().removable) {
                    iterator.remove()
                }
            }
        }
    }

    // Enum Event functions
    suspend fun <E> emit(type: Enum<E>, data: T? = null): Event<T> where E : Enum<E> {
        return emit(Event(type.name, data))
    }

    fun <E> on(
        type: Enum<E>,
        handler: suspend (Event<T>) -> Unit
    ): suspend (Event<T>) -> Unit where E : Enum<E> {
        return addListener(type.name, Listener(handler))
    }

    fun <E> once(
        type: Enum<E>,
        handler: suspend (Event<T>) -> Unit
    ): suspend (Event<T>) -> Unit where E : Enum<E> {
        return once(type.name, handler)
    }

    fun <E> off(
        type: Enum<E>,
        handler: (suspend (Event<T>) -> Unit)? = null
    ) where E : Enum<E> {
        off(type.name, handler)
    }

    // Removable Handler functions
    suspend fun emit(event: Event<T>): Event<T> {
        listeners[event.type]?.let { listeners ->
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next()

                // The once listener is removed before its handler runs, so a handler that emits
                // the same type again is not called a second time.
                if (listener.once) {
                    iterator.remove()
                }

                // Handlers run one after another in this coroutine, and an exception from one
                // skips the rest and propagates out of emit.
                listener.handler(event)
            }
        }

        return event
    }

    fun on(
        type: String,
        removable: Boolean,
        handler: suspend (Event<T>) -> Unit
    ): suspend (Event<T>) -> Unit {
        return addListener(type, Listener(handler, removable))
    }

    fun <E> on(
        type: Enum<E>,
        removable: Boolean,
        handler: suspend (Event<T>) -> Unit
    ): suspend (Event<T>) -> Unit where E : Enum<E> {
        return addListener(type.name, Listener(handler, removable))
    }
}
