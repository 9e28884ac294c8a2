/*
 * Returns a value picked by kind, after casting the target to the type that kind expects.
 */
package app.identity.ui

import android.content.Context
import app.core.DimensionUtils
import navigation3.BackstackKeys
import com.eldarix.central.CentralApplication
import com.eldarix.ui.widget.TableCellView

class ContextLambda(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 0 gives a backstack key for a Context, kind 1 the application component's scope,
        // and any other kind 16 passed through DimensionUtils.intToPx; a target of the wrong type
        // throws ClassCastException.
        return when (kind) {
            0 -> {
                val ctx = target as Context
                val key = BackstackKeys.getKey2(ctx)
                key
            }
            1 -> {
                val app = target as CentralApplication
                app.applicationComponent.scope()
            }
            else -> {
                val ctx = (target as TableCellView).getContext()
                val intValue = DimensionUtils.intToPx(16, ctx)
                intValue
            }
        }
    }
}
