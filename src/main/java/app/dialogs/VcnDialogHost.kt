/*
 * Shows "already has a virtual card" dialogs for merchant link events. onLinkRemoved leads to an
 * offer dialog with an info illustration and the options from dialogOptions, and onLinkUpdated
 * leads to a dialog that offers to view the card. Both dialogs are built through
 * DialogHelper.createBuilder with the inherited getContext() and dialogManager, and both are
 * cancelable. Each passes DialogPresenter.showDialog a POSITIVE option that calls into
 * vcnHandlerPresenter and a NEUTRAL option that uses DialogOptions.DISMISS_LISTENER. The title and
 * body text depend on which of merchantName and merchantUrl are null.
 */
package app.dialogs

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import app.bottomsheet.DialogCallbacks
import app.guarantee.jaldelin.OfferStringIds
import app.resources4.ResourceIds
import app.ui.FlowHost
import app.virtualcard.StringIds
import app.virtualcard.ViewIds
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.dialogutils.DialogOptions.DialogHelper
import com.eldarix.dialogutils.DialogOptions.DialogOption
import com.eldarix.dialogutils.DialogOptions.DialogOption.OptionType.NEUTRAL
import com.eldarix.dialogutils.DialogOptions.DialogOption.OptionType.POSITIVE
import com.eldarix.dialogutils.DialogOptions.OptionClickListener
import dialogs.DialogPresenter
import vcn.VcnHandlerPresenter

interface VcnDialogHost : HomePathListener, FlowHost {

  val vcnHandlerPresenter: VcnHandlerPresenter

  val snackBarParent: ViewGroup

  /**
   * The getter builds a new array and new listener objects on every read. The POSITIVE option
   * comes first, then the NEUTRAL cancel, and the spread in showOfferAlreadyHasVcn keeps that
   * order.
   */
  val dialogOptions: Array<DialogOption>
    get() {
      val alreadyHasVcnOption = DialogOption(
        textResource = StringIds.offer_already_has_vcn_button,
        type = POSITIVE,
        id = ViewIds.offer_already_has_vcn,
        dialogOptionClickListener = object : OptionClickListener {
          override fun onOptionClick(dialog: Dialog, optionView: View) {
            vcnHandlerPresenter.onAlreadyHasVcnClicked()
          }
        },
      )

      val cancelOption = DialogOption(
        textResource = OfferStringIds.offer_cancel_button,
        type = NEUTRAL,
        dialogOptionClickListener = DialogOptions.DISMISS_LISTENER,
      )

      return arrayOf(alreadyHasVcnOption, cancelOption)
    }

  val dialogManager: DialogCallbacks

  // HomePathListener's calls (InAppBrowserPresenter, FlowActionHandler): the merchant already has a virtual card.
  override fun onLinkRemoved(merchantName: String?) = showOfferAlreadyHasVcn(merchantName)

  override fun onLinkUpdated(merchantName: String?, merchantUrl: String?) = showAlreadyHasVcnDialog(merchantName, merchantUrl)

  fun showOfferAlreadyHasVcn(merchantName: String?) {
    val context = getContext()
    val options = dialogOptions

    // A null merchantName selects the unknown-merchant title; otherwise the name is the format
    // argument of the per-merchant title.
    val message = if (merchantName == null) {
      context.resources.getString(StringIds.offer_already_has_vcn_at_unknown_merchant_title)
    } else {
      context.resources.getString(StringIds.offer_already_has_vcn_at_merchant_title, merchantName)
    }

    DialogHelper.createBuilder(context, dialogManager).apply {
      isCancelable = true
      setIllustration(ResourceIds.icon_circle_info, ResourceIds.icon_content_neutral_theme)
      setTitle(message)
      setMessageResource(StringIds.vcn_already_has_vcn_text)
      DialogPresenter.showDialog(this, *options)
    }
  }

  fun showAlreadyHasVcnDialog(merchantName: String?, merchantUrl: String?) {
    val context = getContext()

    // The null branch reuses the offer dialog's unknown-merchant title, while a known name uses
    // the already_has_ppan title.
    val message = if (merchantName == null) {
      context.resources.getString(StringIds.offer_already_has_vcn_at_unknown_merchant_title)
    } else {
      context.resources.getString(StringIds.already_has_ppan_at_merchant_title, merchantName)
    }

    // Three cases by nullness. With name "Acme" and a URL, the URL is passed as the first and
    // third format arguments and the name as the second. With "Acme" and a null URL, only the name
    // is passed. With a null name, any URL is ignored and the text takes no arguments.
    val long_desc = if (merchantName != null && merchantUrl != null) {
      context.resources.getString(
        StringIds.already_has_ppan_for_merchant_text,
        merchantUrl,
        merchantName,
        merchantUrl,
      )
    } else if (merchantName != null) {
      context.resources.getString(StringIds.already_has_ppan_for_unknown_merchant_text, merchantName)
    } else {
      context.resources.getString(StringIds.already_has_ppan_for_unknown_card_and_browser_merchant_text)
    }

    // This option shares ViewIds.offer_already_has_vcn with the offer dialog's option, but a click
    // goes to onViewVirtualCardClicked rather than onAlreadyHasVcnClicked.
    val alreadyHasVcnOption = DialogOption(
      textResource = StringIds.view_virtual_card,
      type = POSITIVE,
      id = ViewIds.offer_already_has_vcn,
      dialogOptionClickListener = object : OptionClickListener {
        override fun onOptionClick(dialog: Dialog, optionView: View) {
          vcnHandlerPresenter.onViewVirtualCardClicked()
        }
      },
    )

    val cancelOption = DialogOption(
      textResource = app.resources8.StringIds.close,
      type = NEUTRAL,
      dialogOptionClickListener = DialogOptions.DISMISS_LISTENER,
    )

    val options = arrayOf(alreadyHasVcnOption, cancelOption)
    DialogHelper.createBuilder(context, dialogManager).apply {
      isCancelable = true
      setTitle(message)
      setMessage(long_desc)
      DialogPresenter.showDialog(this, *options)
    }
  }
}
