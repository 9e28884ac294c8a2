package flow

import android.content.Context
import navigation3.getKey
import paths.PageOptions

/** The path of the page that a view's context belongs to, under the names its callers use. */
object FlowNavigationProvider {

    fun currentPath(context: Context): PageOptions = getKey(context)

    fun pathOf(context: Context): PageOptions = getKey(context)

    fun getPath(context: Context): PageOptions = getKey(context)

    fun forView(context: Context): PageOptions = getKey(context)

    fun pathFor(context: Context): PageOptions = getKey(context)

    fun create(context: Context): PageOptions = getKey(context)

    operator fun get(context: Context): PageOptions = getKey(context)

    fun pathFrom(context: Context): PageOptions = getKey(context)

    fun path(context: Context): PageOptions = getKey(context)

    fun navigationPath(context: Context): PageOptions = getKey(context)
}
