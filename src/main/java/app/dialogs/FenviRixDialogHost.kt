/*
 * Turns merchant-search path events into dialogs. onPathEvent shows a blocked-merchant dialog with
 * one got-it option, and onPathChanged shows a suspicious-merchant dialog that offers continue or
 * cancel. Both dialogs are built through DialogHelper.createBuilder with getContext() and
 * dialogManager. Each prefers a non-null title and description from the caller over string
 * resources, then passes the builder and its options to DialogPresenter.showDialog.
 * obtainJaldelinPresenter is read only when the continue option is clicked.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.guarantee.decline.GuaranteeDeclineCallbacks
import app.virtualcard.StringIds
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.dialogutils.DialogOptions.DialogHelper
import com.eldarix.dialogutils.DialogOptions.DialogOption
import com.eldarix.dialogutils.DialogOptions.DialogOption.OptionType.NEUTRAL
import com.eldarix.dialogutils.DialogOptions.DialogOption.OptionType.POSITIVE
import com.eldarix.dialogutils.DialogOptions.OptionClickListener
import dialogs.DialogPresenter

interface FenviRixDialogHost : HomePathEventListener {

  fun getContext(): Context

  val dialogManager: DialogCallbacks

  val obtainJaldelinPresenter: GuaranteeDeclineCallbacks

  // HomePathEventListener's calls (InAppBrowserPresenter): a blocked merchant, a merchant kept out of search.
  override fun onPathEvent(query: String, title: String?, description: String?) = showFenviRixBlockedDialog(query, title, description)

  override fun onPathChanged(title: String?, description: String?) = showFenviRixSuspiciousDialog(title, description)

  fun showFenviRixBlockedDialog(query: String, title: String?, description: String?) {
    val context = getContext()
    val dialogManager = this.dialogManager
    // The query fills the formatted default, and this default is built even when a description is
    // given. For query "shoes" and a null description, the message is that formatted string with
    // "shoes" in it.
    val defaultMessage = context.getString(StringIds.merchant_search_blocked_msg_formatted, query)
    val titleText = title ?: context.getString(StringIds.merchant_search_blocked_title)
    val messageText = description ?: defaultMessage
    val gotItOption = DialogOptions.GOT_IT_OPTION

    DialogHelper.createBuilder(context, dialogManager).apply {
      setTitle(titleText)
      setMessage(messageText)
      DialogPresenter.showDialog(this, gotItOption)
    }
  }

  fun showFenviRixSuspiciousDialog(title: String?, description: String?) {
    val context = getContext()
    val dialogManager = this.dialogManager

    val okListener = object : OptionClickListener {
      override fun onOptionClick(dialog: Dialog, optionView: View) {
        // This listener only calls onRetry; unlike cancelListener, it does not call dismiss
        // itself.
        obtainJaldelinPresenter.onRetry()
      }
    }
    val cancelListener = object : OptionClickListener {
      override fun onOptionClick(dialog: Dialog, optionView: View) {
        dialog.dismiss()
      }
    }

    val titleText = title ?: context.getString(StringIds.merchant_search_suspicious_title)
    val messageText = description ?: context.getString(StringIds.merchant_search_suspicious_msg)
    // These labels are qualified with app.resources8 because the imported StringIds is the
    // app.virtualcard one.
    val okButton = DialogOption(app.resources8.StringIds.continue_str, null, POSITIVE, null, okListener, true)
    val cancelButton = DialogOption(app.resources8.StringIds.cancel, null, NEUTRAL, null, cancelListener, true)

    DialogHelper.createBuilder(context, dialogManager).apply {
      setTitle(titleText)
      setMessage(messageText)
      DialogPresenter.showDialog(this, okButton, cancelButton)
    }
  }
}
