package review

import android.app.Activity
import reviewsheet.ReviewBottomsheet

/** A page that shows the review prompt and hands its answers to [reviewBottomsheetPresenter]. */
interface ReviewBottomsheetHost : ReviewBottomsheet.Listener {
  val reviewBottomsheetPresenter: ReviewBottomsheetPresenter

  val reviewBottomsheetView: ReviewBottomsheet

  /** Where a store rating is launched from. */
  val activity: Activity
}
