/*
 * Lazily supplies one of two context-derived objects, picked by the constructor's kind code.
 */
package app.loans.handlers

import android.app.Application
import android.content.Context
import com.eldarix.loans.api.path.ManageHomePath
import navigation3.BackstackKeys

// 0 = ManageHomePath resolved from the context
// 1 = application context
class ContextSupplier(
    private val kind: Int,
    private val context: Context
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Any kind other than 0 takes the else branch, so kind 5 acts like 1.
        0 -> BackstackKeys.fromContext(context) as ManageHomePath
        else -> context.applicationContext as Application
    }
}
