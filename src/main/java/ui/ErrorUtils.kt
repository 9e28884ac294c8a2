package ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Watches a RecyclerView laid out by a LinearLayoutManager and reports each adapter position to
 * the listener once, the first time it scrolls into view.
 */
class ErrorUtils(recyclerView: RecyclerView, private val listener: ImpressionTrackerListener) {

  interface ImpressionTrackerListener {
    fun onItemImpression(position: Int)
  }

  private val reported = HashSet<Int>()

  init {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first < 0 || last < first) return
        for (position in first..last) {
          if (reported.add(position)) listener.onItemImpression(position)
        }
      }
    })
  }
}
