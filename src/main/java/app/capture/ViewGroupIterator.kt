/*
 * Walks a view group's children in index order, rechecking the live child count on each hasNext
 * call.
 */
package app.capture

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(private val viewGroup: ViewGroup) : Iterator<View> {

    private var index = 0

    override fun hasNext(): Boolean {
        return index < viewGroup.childCount
    }

    override fun next(): View {
        return viewGroup.getChildAt(index++)
    }
}
