package review

import android.app.Activity
import reviewsheet.ReviewBottomsheet

/**
 * A page that shows the review prompt: by default each answer of [reviewBottomsheetView] goes on to
 * [reviewBottomsheetPresenter].
 */
interface ReviewBottomsheetHost : ReviewBottomsheet.Listener {
  val reviewBottomsheetPresenter: ReviewBottomsheetPresenter

  val reviewBottomsheetView: ReviewBottomsheet

  /** Where a store rating is launched from. */
  val activity: Activity

  override fun onReviewDismissed(view: ReviewBottomsheet) = reviewBottomsheetPresenter.onDismissed()

  override fun onReviewPositive(view: ReviewBottomsheet) = reviewBottomsheetPresenter.onPositive()

  override fun onReviewNegative(view: ReviewBottomsheet) = reviewBottomsheetPresenter.onNegative()

  override fun onReviewRateClicked(view: ReviewBottomsheet) = reviewBottomsheetPresenter.onRateClicked()

  override fun onReviewFeedbackClicked(view: ReviewBottomsheet) = reviewBottomsheetPresenter.onFeedbackClicked()

  override fun onReviewLaterClicked(view: ReviewBottomsheet) = reviewBottomsheetPresenter.onLaterClicked()
}

/** The same host under the name some pages implement. */
typealias ReviewBottomsheetListener = ReviewBottomsheetHost
