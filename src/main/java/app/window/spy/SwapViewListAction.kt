/*
 * Behavior depends on index: 0 merges views into a ViewListSpy and returns its list, while other
 * values process a pointer change and return Unit.
 */
package app.window.spy

import android.view.View
import slider.SliderStateHelper
import timing.ElapsedTimeHolder
import androidx.compose.ui.input.pointer.PointerInputChange

@Suppress("UNCHECKED_CAST")
class SwapViewListAction(val element: Any, val index: Int): Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return if (index == 0) {
            arg as ArrayList<View>
            val list = (element as ViewListSpy).viewList
            // ArrayList.addAll does not call the overridden add, so listeners hear nothing about
            // these views.
            list.addAll(arg)
            list
        } else {
            arg as PointerInputChange
            val ev = SliderStateHelper.positionOf(arg, false)
            (element as ElapsedTimeHolder).setElapsedTime(ev)
            arg.a()
            Unit
        }
    }
}
