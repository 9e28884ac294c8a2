package app.backstack

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater

/**
 * A [ContextWrapper] that answers [getSystemService] for the key
 * `Backstack.ID` with [backstackId], and for `Backstack.KEY` with the page's [key] when it has one.
 * Its layout inflater is the base one cloned into this context, so the views it inflates carry it.
 */
internal class BackstackContextWrapper(
    base: Context,
    private val backstackId: String,
    private val key: Any? = null,
) : ContextWrapper(base) {
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(baseContext).cloneInContext(this) }

    /**
     * Every other name goes to the base context unchanged.
     */
    override fun getSystemService(name: String): Any? {
        return when {
            name == Context.LAYOUT_INFLATER_SERVICE -> inflater
            name == "Backstack.ID" -> backstackId
            name == "Backstack.KEY" && key != null -> key
            else -> super.getSystemService(name)
        }
    }
}
