package app.backstack

import android.content.Context
import android.content.ContextWrapper

/**
 * A [ContextWrapper] that answers [getSystemService] for the key
 * `Backstack.ID` with [backstackId].
 */
internal class BackstackContextWrapper(
    base: Context,
    private val backstackId: String,
) : ContextWrapper(base) {
    /**
     * Every other name goes to the base context unchanged.
     */
    override fun getSystemService(name: String): Any? {
        return if (name == "Backstack.ID") backstackId else super.getSystemService(name)
    }
}
