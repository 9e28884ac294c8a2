package reviewsheet

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.bottomsheet.DialogCallbacks
import app.review.ReviewDialogStringIds
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The app review prompt as a bottom sheet. It first asks whether the user enjoys the app; a yes
 * then asks for a store rating, a no asks for feedback. Each answer goes to [listener]; cancelling
 * the sheet (back or a tap outside) reports a dismissal.
 */
class ReviewBottomsheet(
  private val context: Context,
  private val dialogManager: DialogCallbacks?,
  private val listener: Listener,
) {
  constructor(context: Context, listener: Listener) : this(context, null, listener)

  interface Listener {
    fun onReviewDismissed(view: ReviewBottomsheet)

    fun onReviewPositive(view: ReviewBottomsheet)

    fun onReviewNegative(view: ReviewBottomsheet)

    fun onReviewRateClicked(view: ReviewBottomsheet)

    fun onReviewFeedbackClicked(view: ReviewBottomsheet)

    fun onReviewLaterClicked(view: ReviewBottomsheet)
  }

  private var dialog: BottomSheetDialog? = null

  /** Opens the first question: does the user enjoy the app? */
  fun show() {
    showStep(
      ReviewDialogStringIds.review_dialog_title1,
      ReviewDialogStringIds.review_dialog_yes to {
        listener.onReviewPositive(this)
        showAnswerStep(ReviewDialogStringIds.review_dialog_title2) { listener.onReviewRateClicked(this) }
      },
      ReviewDialogStringIds.review_dialog_not_really to {
        listener.onReviewNegative(this)
        showAnswerStep(ReviewDialogStringIds.review_dialog_title3) { listener.onReviewFeedbackClicked(this) }
      },
    )
  }

  /** Closes the sheet without reporting an answer. */
  fun hide() {
    dialog?.dismiss()
    dialog = null
  }

  /** The second question: [onSure] on "sure", a "no thanks" puts the review off. */
  private fun showAnswerStep(titleRes: Int, onSure: () -> Unit) {
    showStep(
      titleRes,
      ReviewDialogStringIds.review_dialog_sure to {
        hide()
        onSure()
      },
      ReviewDialogStringIds.review_dialog_no_thanks to {
        hide()
        listener.onReviewLaterClicked(this)
      },
    )
  }

  private fun showStep(titleRes: Int, vararg options: Pair<Int, () -> Unit>) {
    hide()
    val padding = (24 * context.resources.displayMetrics.density).toInt()
    val content = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      setPadding(padding, padding, padding, padding)
      addView(TextView(context).apply { setText(titleRes) })
      options.forEach { (labelRes, onClick) ->
        addView(
          Button(context).apply {
            setText(labelRes)
            setOnClickListener { onClick() }
          },
          LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
      }
    }
    dialog = BottomSheetDialog(context).apply {
      setContentView(content)
      setOnCancelListener {
        dialog = null
        listener.onReviewDismissed(this@ReviewBottomsheet)
      }
      dialogManager?.onConfigure(this)
      show()
    }
  }
}
