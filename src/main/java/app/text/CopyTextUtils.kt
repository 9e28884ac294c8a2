package app.text

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import kotlin.jvm.internal.Intrinsics

object CopyTextUtils {

    /**
     * Starts a [StringBuilder] with [prefix] and appends [firstItem], [separator], [secondItem] and [suffix] in that order.
     */
    @JvmStatic
    fun concatCopy(
        prefix: String?,
        firstItem: AffirmCopy?,
        separator: String?,
        secondItem: AffirmCopy?,
        suffix: String?,
    ): StringBuilder {
        // A null item or separator appends the literal text "null", per
        // StringBuilder.append(Object).
        val builder = StringBuilder()
        builder.append(prefix)
        builder.append(firstItem)
        builder.append(separator)
        builder.append(secondItem)
        builder.append(suffix)
        return builder
    }

    /**
     * Null-checks [iterable] and [function] under the given parameter names and returns the iterator of [iterable].
     */
    @JvmStatic
    fun iterate(
        iterable: Iterable<*>?,
        iterableName: String?,
        function: Function1<*, *>?,
        functionName: String?,
    ): Iterator<*> {
        // Each check throws with the given name in its message, so a null fails before any
        // iteration; the function is only checked, never called.
        Intrinsics.checkNotNullParameter(iterable, iterableName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return iterable!!.iterator()
    }
}
