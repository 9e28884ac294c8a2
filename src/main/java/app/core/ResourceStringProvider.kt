/*
 * Resolves string resources, plain or formatted with the given arguments, through the Context
 * passed in at construction.
 */
package app.core

import android.content.Context
import androidx.annotation.StringRes

/**
 * Provides string resolution from a Context.
 */
class ResourceStringProvider(private val context: Context) : StringResolver {
    override fun get(resId: Int) = context.getString(resId)

    override fun format(
        @StringRes resId: Int,
        vararg formatArgs: Any,
    ): String = context.getString(resId, *formatArgs)
}
