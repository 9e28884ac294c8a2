/*
 * A ViewPager that also saves the view hierarchy state of each child tagged with a page position.
 * Saving puts the pager's own state and one bundle per tagged child into an outer Bundle.
 * Restoring unpacks those child states into a position-keyed map, exposed as pageStates, and does
 * not apply them to any views here.
 */
package app.capture

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import androidx.viewpager.widget.ViewPager
import app.resources8.IdResIds

open class StatefulViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * Keeps insertion order, and a later entry for the same position replaces the earlier one.
     */
    private val mChildStates = LinkedHashMap<Int, SparseArray<Parcelable>>()

    /** The saved hierarchy state of each page position; the tabbed home keeps its tabs' here. */
    val pageStates: MutableMap<Int, SparseArray<Parcelable>> get() = mChildStates

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable("pager_view_state"))
            state.getParcelableArrayList<Parcelable>("children_view_states")?.forEach {
                if (it is Bundle) {
                    val childState = it.getSparseParcelableArray<Parcelable>("view_state")
                    if (childState != null)
                        mChildStates[it.getInt("view_pager_pos")] = childState
                }
            }
        } else {
            // A state that is not a Bundle goes to ViewPager unchanged and leaves the map as it
            // was.
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("pager_view_state", super.onSaveInstanceState())

        bundle.putParcelableArrayList("children_view_states", ArrayList<Bundle>().apply {
            val iterator = ViewGroupIterator(this@StatefulViewPager)
            while (iterator.hasNext()) {
                val view = iterator.next()
                Bundle().run {
                    // Children without the tag contribute nothing, and the tag's toString must
                    // parse as an Int or a NumberFormatException is thrown.
                    view.getTag(IdResIds.tagRestoreViewPagerState)?.let { pos ->
                        putInt("view_pager_pos", pos.toString().toInt())
                        putSparseParcelableArray("view_state", SparseArray<Parcelable>().also { st ->
                            view.saveHierarchyState(st)
                        })
                        // Returning the bundle from let makes run yield it only for tagged
                        // children, so only those are added.
                        this@run
                    }
                }?.let { add(it) }
            }
        })
        return bundle
    }
}
