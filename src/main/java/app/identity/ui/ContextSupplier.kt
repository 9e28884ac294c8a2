/*
 * Returns a value picked by the type code from the captured object: the Application behind a
 * Context, the loading-complete accessibility string, or Unit after running a captured function.
 */
package app.identity.ui

import android.app.Application
import android.content.Context
import app.resources8.StringIds

class ContextSupplier(
    val captured: Any,
    val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val context = captured as Context
                context.applicationContext as Application
            }
            1 -> {
                val context = captured as Context
                context.resources.getString(StringIds.accessibility_loading_complete)
            }
            else -> {
                val function = captured as Function0<*>
                function.invoke()
                // The captured function's own result is dropped.
                Unit
            }
        }
    }
}
