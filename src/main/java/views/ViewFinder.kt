package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a view by id among a root view's children and their descendants (not the root itself),
 * as view binding does; null when there is none.
 */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
