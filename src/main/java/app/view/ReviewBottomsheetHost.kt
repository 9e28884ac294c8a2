/*
 * Builds and shows one of three two-button review dialogs on the host's ReviewBottomsheetView, as
 * extension functions a host calls on itself. Each function first clears the dialog the view
 * holds. It then creates a builder from the view's context and dialogManager, sets a title, and
 * adds a positive and a neutral option, each wired to a listener built from the view. Last, it
 * stores the new dialog on the view and shows it, and storing it there is what lets the next call
 * dismiss it. A host is also a PageActions and a ListView, and exposes a ViewCallbacks presenter
 * and its Activity.
 */
package app.view

import android.app.Activity
import app.review.ReviewDialogStringIds
import app.ui.ListView
import com.eldarix.dialogutils.DialogOptions
import dialog.CancelClickListener
import dialog.ContinueClickListener
import dialog.EditClickListener
import dialog.RemoveClickListener
import dialog.ReviewBottomsheetView
import dialog.SelectClickListener
import dialog.ShowClickListener

/**
 * A host for [ReviewBottomsheetView] usages
 */
interface ReviewBottomsheetHost : PageActions, ListView {
    /**
     * The presenter to activate a review dialog
     */
    fun getReviewBottomsheetPresenter(): ViewCallbacks

    /**
     * The view to display review dialogs
     */
    fun getReviewBottomsheetView(): ReviewBottomsheetView

    /**
     * Get the associated Activity
     */
    fun getActivity(): Activity

    /**
     * Some default actions for showing review dialogs
     */
    object ReviewBottomsheetDialogs {
        /**
         * Shows the review dialog with title 1
         */
        fun ReviewBottomsheetHost.showReviewDialogTitle1() {
            // Unlike the other two functions, this one goes through the view's dismissDialog()
            // rather than calling dismiss() on the stored dialog; in every case the old dialog is
            // dealt with before the assignment below replaces the reference.
            getReviewBottomsheetView().dismissDialog()
            val reviewBottomsheetView: ReviewBottomsheetView = getReviewBottomsheetView()
            // Context and dialogManager come from the same view that will hold the dialog, as in
            // all three functions.
            val builder: DialogOptions.Builder = DialogOptions.DialogHelper.createBuilder(
                reviewBottomsheetView.context,
                reviewBottomsheetView.dialogManager
            )
            // All three dialogs are cancelable; only the title, option strings and listeners
            // differ between them.
            builder.cancelable = true
            builder.setTitleResource(ReviewDialogStringIds.review_dialog_title1)
            // Both constructor arguments are the view itself; here the positive option gets a
            // CancelClickListener and the neutral one a ShowClickListener.
            val cancelListener = CancelClickListener(reviewBottomsheetView, reviewBottomsheetView)
            // Options are added positive first, then neutral; every option in this object uses the
            // same argument pattern (string id, null, type, null, listener, true), so only the
            // string id, type and listener vary.
            builder.addOptions(
                DialogOptions.DialogOption(
                    ReviewDialogStringIds.review_dialog_yes,
                    null,
                    DialogOptions.DialogOption.OptionType.POSITIVE,
                    null,
                    cancelListener,
                    true
                ),
                DialogOptions.DialogOption(
                    ReviewDialogStringIds.review_dialog_not_really,
                    null,
                    DialogOptions.DialogOption.OptionType.NEUTRAL,
                    null,
                    ShowClickListener(reviewBottomsheetView, reviewBottomsheetView),
                    true
                )
            )
            // Assigning replaces the view's reference, so the earlier dialog can no longer be
            // reached through it; this is why the dismissal had to come first.
            reviewBottomsheetView.dialog = builder.create()
            // show() runs on the stored reference through a safe call, since the property is
            // nullable.
            reviewBottomsheetView.dialog?.show()
        }

        /**
         * Shows the review dialog with title 2
         */
        fun ReviewBottomsheetHost.showReviewDialogTitle2() {
            // The view is fetched once and reused, where the first function calls
            // getReviewBottomsheetView() twice.
            val reviewBottomsheetView: ReviewBottomsheetView = getReviewBottomsheetView()
            // Dismisses the previous dialog if the view holds one; when the property is null the
            // safe call skips it.
            reviewBottomsheetView.dialog?.dismiss()
            val builder: DialogOptions.Builder = DialogOptions.DialogHelper.createBuilder(
                reviewBottomsheetView.context,
                reviewBottomsheetView.dialogManager
            )
            builder.cancelable = true
            // Title 2 pairs the "sure" option (positive, ContinueClickListener) with "no thanks"
            // (neutral, EditClickListener).
            builder.setTitleResource(ReviewDialogStringIds.review_dialog_title2)
            val continueListener = ContinueClickListener(reviewBottomsheetView, reviewBottomsheetView)
            builder.addOptions(
                DialogOptions.DialogOption(
                    ReviewDialogStringIds.review_dialog_sure,
                    null,
                    DialogOptions.DialogOption.OptionType.POSITIVE,
                    null,
                    continueListener,
                    true
                ),
                DialogOptions.DialogOption(
                    ReviewDialogStringIds.review_dialog_no_thanks,
                    null,
                    DialogOptions.DialogOption.OptionType.NEUTRAL,
                    null,
                    EditClickListener(reviewBottomsheetView, reviewBottomsheetView),
                    true
                )
            )
            // The new dialog becomes the one the next show call will dismiss.
            reviewBottomsheetView.dialog = builder.create()
            reviewBottomsheetView.dialog?.show()
        }

        /**
         * Shows the review dialog with title 3
         */
        fun ReviewBottomsheetHost.showReviewDialogTitle3() {
            val reviewBottomsheetView: ReviewBottomsheetView = getReviewBottomsheetView()
            // Same dismissal as the second function: only a dialog already stored on the view is
            // closed.
            reviewBottomsheetView.dialog?.dismiss()
            val builder: DialogOptions.Builder = DialogOptions.DialogHelper.createBuilder(
                reviewBottomsheetView.context,
                reviewBottomsheetView.dialogManager
            )
            builder.cancelable = true
            // Shares its option strings with the second dialog; only the title and listeners
            // differ, with RemoveClickListener on positive and SelectClickListener on neutral.
            builder.setTitleResource(ReviewDialogStringIds.review_dialog_title3)
            val removeListener = RemoveClickListener(reviewBottomsheetView, reviewBottomsheetView)
            builder.addOptions(
                DialogOptions.DialogOption(
                    ReviewDialogStringIds.review_dialog_sure,
                    null,
                    DialogOptions.DialogOption.OptionType.POSITIVE,
                    null,
                    removeListener,
                    true
                ),
                DialogOptions.DialogOption(
                    ReviewDialogStringIds.review_dialog_no_thanks,
                    null,
                    DialogOptions.DialogOption.OptionType.NEUTRAL,
                    null,
                    SelectClickListener(reviewBottomsheetView, reviewBottomsheetView),
                    true
                )
            )
            // Overwrites the view's reference with this third dialog before showing it.
            reviewBottomsheetView.dialog = builder.create()
            reviewBottomsheetView.dialog?.show()
        }
    }
}
