/*
 * Reads the element of args at the given index and always returns null.
 */
package app.search4

import kotlin.jvm.internal.Lambda

class IndexedArgLookup(
    @JvmField val args: Array<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        args[index]
        return null
    }

}
