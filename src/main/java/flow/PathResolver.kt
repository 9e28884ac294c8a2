package flow

import android.content.Context
import navigation3.getKey
import paths.PageOptions

/**
 * The path of the page that a view's context belongs to, typed as the page expects it: the key
 * the navigation put into the page's context. A page built for another path fails the cast.
 */
@Suppress("UNCHECKED_CAST")
object PathResolver {

    fun <T> resolve(context: Context): T = getKey(context) as T

    fun <T> resolveFrom(context: Context): T = resolve(context)

    fun <T> resolvePath(context: Context): T = resolve(context)

    fun currentPath(context: Context): PageOptions = getKey(context)

    fun <T> getPath(context: Context): T = resolve(context)

    fun <T> pathOf(context: Context): T = resolve(context)

    fun <T> pathFromContext(context: Context): T = resolve(context)

    operator fun <T> get(context: Context): T = resolve(context)
}
