/*
 * Wraps a view list whose single add and removeAt calls notify every registered listener; an add
 * notifies before the view is stored, and a removal notifies after the view is gone. Listeners
 * live in a copy-on-write list, so registering one during a notification does not break the loop.
 */
package app.window.spy

import android.view.View
import java.util.concurrent.CopyOnWriteArrayList
import viewlistener.ViewListListener

internal class ViewListSpy {
    val listeners: CopyOnWriteArrayList<ViewListListener> = CopyOnWriteArrayList()

    // Tells the listeners about every view added to or removed from the list.
    val viewList: ArrayList<View> = object: ArrayList<View>() {
        override fun add(element: View): Boolean {
            for (elem in listeners) {
                elem.onViewChanged(view = element, isAdd = true)
            }
            return super.add(element)
        }

        override fun removeAt(index: Int): View {
            val element = super.removeAt(index)
            for (elem in listeners) {
                elem.onViewChanged(view = element, isAdd = false)
            }
            return element
        }
    }
}
