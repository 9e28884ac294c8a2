/*
 * Runs one of four unrelated actions on an untyped target, chosen by id when invoked: 0 shows a
 * cancel-confirmation dialog for a barcode page, 1 binds a savings account details page's required
 * child views, 2 pairs two values read from a LazyListState, and any other id sends a refund
 * navigation error to an event handler. The target must already have the type its id expects, or
 * the cast throws ClassCastException. Branches that only cause side effects return Unit, because
 * invoke must return Any.
 */
package app.loans.ui

import android.view.View
import android.content.Context
import app.di.providers6.RefundMatchPresenter
import dialogs.DialogPresenter
import app.loans.ui3.StringResIds
import app.resources4.ResourceIds
import app.resources8.StringIds
import app.savings.IdResources
import app.savings.binding.SavingsAccountDetailsBinding
import events.UiEventHandler
import androidx.viewbinding.ViewBindings
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.loans.implementation.details.BarcodePageView
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.savings.implementation.SavingsAccountDetailsPage
import com.eldarix.ui.components.row.AffirmRow
import androidx.compose.foundation.lazy.LazyListState

public class DialogAndBindingAction(
  private val target: Any,
  private val id: Int,
) : Function0<Any> {
  override fun invoke(): Any {
    return when (id) {
      0 -> {
        val vt = target as BarcodePageView
        val context: Context = vt.getContext()
        // The builder is created from the page's own context and its dialogManager.
        val helper = DialogOptions.BuilderFactory.createBuilder(context, vt.dialogManager)
        helper.setTitleResource(StringResIds.loan_barcode_cancel_title)
        helper.setMessageResource(StringResIds.loan_barcode_cancel_msg)
        helper.setIllustration(ResourceIds.icon_warning, ResourceIds.icon_content_critical_theme)
        // The dialog gets two options. The one labelled with the cancel-positive string is typed
        // NEGATIVE and runs MciCancelDialogListener for this page. The neutral "never mind" option
        // uses the shared dismiss listener.
        DialogPresenter.show(helper,
          DialogOptions.DialogOption(StringResIds.loan_barcode_cancel_positive, null,
            DialogOptions.DialogOption.OptionType.NEGATIVE, null,
            MciCancelDialogListener(vt), true),
          DialogOptions.DialogOption(StringIds.vcn_never_mind, null,
            DialogOptions.DialogOption.OptionType.NEUTRAL, null,
            DialogOptions.DISMISS_LISTENER, true))
        Unit
      }
      1 -> {
        // btId always holds the id of the view looked up last, so the error names the missing one.
        val vt2 = target as SavingsAccountDetailsPage
        var btId = IdResources.accountNumberRow
        // Each lookup runs only if the previous one found its view, and the first null skips
        // straight to the throw below. Example: with accountNumberRow present but
        // availableBalanceRow absent, btId ends as availableBalanceRow.
        val bt = ViewBindings.findChildViewById<View>(vt2, btId) as AffirmRow?
        if (bt != null) {
          btId = IdResources.availableBalanceRow
          val bt2 = ViewBindings.findChildViewById<View>(vt2, btId) as AffirmRow?
          if (bt2 != null) {
            btId = IdResources.currentAPYRow
            val bt3 = ViewBindings.findChildViewById<View>(vt2, btId) as AffirmRow?
            if (bt3 != null) {
              btId = IdResources.currentBalanceRow
              val bt4 = ViewBindings.findChildViewById<View>(vt2, btId) as AffirmRow?
              if (bt4 != null) {
                btId = IdResources.disclosuresRow
                val bt5 = ViewBindings.findChildViewById<View>(vt2, btId) as AffirmRow?
                if (bt5 != null) {
                  btId = IdResources.interestCreditedRow
                  val bt6 = ViewBindings.findChildViewById<View>(vt2, btId) as AffirmRow?
                  if (bt6 != null) {
                    btId = IdResources.routingNumberRow
                    val bt7 = ViewBindings.findChildViewById<View>(vt2, btId) as AffirmRow?
                    if (bt7 != null) {
                      btId = IdResources.savingsNav
                      if ((ViewBindings.findChildViewById<View>(vt2, btId) as NavBar?) != null) {
                        // The binding receives the page and the seven rows in lookup order, while
                        // the nav bar is only checked for presence.
                        return SavingsAccountDetailsBinding(vt2, bt, bt2, bt3, bt4, bt5, bt6, bt7)
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the error
        // message.
        val missing = vt2.resources.getResourceName(btId)
        throw NullPointerException("Missing required view with ID: $missing")
      }
      2 -> {
        val state = target as LazyListState
        // Returns a Pair whose first value is g() and whose second is h(), called in that order.
        state.g() to state.h()
      }
      else -> {
        (target as UiEventHandler)(RefundMatchPresenter.RefundMatchEvent.NavigateRefundActionError)
        Unit
      }
    }
  }
}
