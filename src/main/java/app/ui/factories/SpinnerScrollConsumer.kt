/*
 * For each emitted offset, moves the spinner that many positions past its current offset. It
 * restores the previously highlighted icon and dims the icon just past the middle of the visible
 * range, which becomes the new listener. It then smooth-scrolls to the new target.
 */
package app.ui.factories

import androidx.recyclerview.widget.LinearLayoutManager
import app.carousel.CircularIconView
import com.eldarix.feed.personalizationquiz.widget.PersonalizationLoadingSpinner
import io.reactivex.rxjava3.functions.Consumer

class SpinnerScrollConsumer(
  private val spinner: PersonalizationLoadingSpinner,
) : Consumer<Long> {

  override fun accept(it: Long) {
    val spinnerOffsetInt = it.toInt()
    val toAdd = spinner.readOffset() + spinnerOffsetInt
    spinner.listener?.setIconOpacity(true)
    val layoutManager = spinner.layoutManager as LinearLayoutManager
    val first = layoutManager.findFirstVisibleItemPosition()
    val last = layoutManager.findLastVisibleItemPosition()
    // The item just past the middle of the visible range becomes the highlighted icon
    val child = layoutManager.findViewByPosition(((last - first) / 2.0 + first).toInt() + 1)
    spinner.listener = when (child) {
      is CircularIconView -> {
        child.setIconOpacity(false)
        child
      }
      else -> {
        // If that position holds no icon view, the listener is cleared, so the next call has no
        // icon to restore.
        null
      }
    }
    spinner.scroller.targetPosition = toAdd
    spinner.layoutManager?.startSmoothScroll(spinner.scroller)
  }

}
