package app.backstack

import android.content.Context
import android.content.ContextWrapper

/**
 * A [ContextWrapper] that answers [getSystemService] for the key
 * `Backstack.ID` with [backstackId], and for `Backstack.KEY` with the page's [key] when it has one.
 */
internal class BackstackContextWrapper(
    base: Context,
    private val backstackId: String,
    private val key: Any? = null,
) : ContextWrapper(base) {
    /**
     * Every other name goes to the base context unchanged.
     */
    override fun getSystemService(name: String): Any? {
        return when {
            name == "Backstack.ID" -> backstackId
            name == "Backstack.KEY" && key != null -> key
            else -> super.getSystemService(name)
        }
    }
}
