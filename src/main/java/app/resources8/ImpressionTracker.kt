/*
 * Keeps the positions already reported and, when constructed, passes recyclerView.x a scroll
 * listener that shares this set.
 */
package app.resources8

import androidx.recyclerview.widget.RecyclerView
import com.eldarix.feed.editorialDetails.EditorialDetailsPage

class ImpressionTracker(
    recyclerView: RecyclerView,
    callbacks: EditorialDetailsPage.Callbacks,
) {
    val impressions = LinkedHashSet<Int>()

    init {
        recyclerView.x(ImpressionScrollListener(callbacks, this))
    }
}
