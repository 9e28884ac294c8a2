/*
 * On each scroll callback, walks the inclusive range between two positions read from the
 * LinearLayoutManager. For each position added to the ImpressionTracker's shared set for the first
 * time, it sends the matching response item's impression event through the page presenter's
 * tracker.
 */
package app.resources8

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldarix.feed.editorialDetails.EditorialDetailsPage

class ImpressionScrollListener(
    private val callbacks: EditorialDetailsPage.Callbacks,
    private val tracker: ImpressionTracker,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)
        // Throws if the RecyclerView uses any other layout manager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val first = layoutManager.S0()
        val last = layoutManager.T0()

        // A negative bound or an inverted range ends the pass before the loop runs.
        if (first < 0 || last < 0 || first > last) return

        for (i in first..last) {
            // Each position is tracked once; positions are offset by one from the response items
            if (tracker.impressions.add(i) && i > 0) {
                val presenter = callbacks.page.presenter
                // Position 3 maps to items[2]; position 0 is still added to the set but is never
                // reported.
                val index = i - 1
                val impression = presenter.content
                    ?.editorialDetailsResponse
                    ?.items
                    ?.get(index)
                    ?.trackingData
                    ?.impression
                impression?.let {
                    presenter.tracker.trackEvent(it.eventName, mapOf("shop_data" to it.shopData))
                }
            }
        }
    }
}
