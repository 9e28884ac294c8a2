package app.ui.bindings

import android.content.Context
import com.eldarix.savings.implementation.documents.SavingsDocumentListPath
import navigation3.getKey as backstackKeysOf

/**
 * PathSupplier is a class that provides paths.
 * When invoked, it returns the path from [backstackKeysOf] for the given context; for any `type` other than 0
 * the path is cast to [SavingsDocumentListPath].
 */
class PathSupplier(val type: Int, val context: Context) : () -> Any? {
    /**
     * For a non-zero type, a current path that is not a SavingsDocumentListPath throws
     * ClassCastException. Type 0 returns it unchecked.
     */
    override fun invoke(): Any? = when (type) {
        0 -> backstackKeysOf(context)
        else -> backstackKeysOf(context) as SavingsDocumentListPath
    }
}
