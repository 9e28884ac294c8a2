/*
 * Wraps a suspend handler with a removable flag; equality and hashing use only the handler, so
 * items that differ only in removable count as duplicates.
 */
package financial.atomic.transact

data class HandlerItem<T, R> (
    val handler: suspend (T) -> R,
    val removable: Boolean = true
) {

    // Items are identified by their handler only.
    override fun equals(other: Any?): Boolean =
        if (other is HandlerItem<*, *>) handler == other.handler else super.equals(other)

    override fun hashCode(): Int = handler.hashCode()

    override fun toString(): String = "Item(handler=$handler, removable=$removable, once=false)"
}
