package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a view by id among a root view's children and their descendants (not the root itself),
 * as view binding does; null when there is none. The names below are the forms the callers use.
 */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic fun findChildView(id: Int, root: View): View? = findChildViewById(id, root)
    @JvmStatic fun findChild(id: Int, root: View): View? = findChildViewById(id, root)
    @JvmStatic fun findView(id: Int, root: View): View? = findChildViewById(id, root)
    @JvmStatic fun find(id: Int, root: View): View? = findChildViewById(id, root)
    @JvmStatic fun findById(id: Int, root: View): View? = findChildViewById(id, root)
    @JvmStatic fun findViewById(id: Int, root: View): View? = findChildViewById(id, root)
    @JvmStatic fun findOptional(id: Int, root: View): View? = findChildViewById(id, root)
    @JvmStatic fun findRequiredView(id: Int, root: View): View? = findChildViewById(id, root)
    @JvmStatic fun findRequiredViewById(id: Int, root: View): View? = findChildViewById(id, root)
}
