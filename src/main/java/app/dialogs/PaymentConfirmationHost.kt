/*
 * Shows a success screen once a payment is processed. It asks confirmationPathProvider for a path
 * headed by the processed-success text, then swaps that path in through
 * flowNavigation.replaceWithScreen in APPEND mode.
 */
package app.dialogs

import android.content.Context
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions
import settings.confirmation.ConfirmationPathProvider
import app.virtualcard.StringIds

interface PaymentConfirmationHost {

  val flowNavigation: NavigationHost

  val confirmationPathProvider: ConfirmationPathProvider

  fun getContext(): Context

  fun showPaymentSuccess(optionalEnableAutopay: PageOptions?) {
    val context = getContext()
    val header = context.resources.getString(StringIds.vcn_processed_success)
    // A non-null optionalEnableAutopay adds body text, an enable-autopay primary button tied to
    // those options and a not-now close label; null gives a path with only the header.
    val confirmationPath = if (optionalEnableAutopay != null) {
      val content = context.getString(StringIds.payment_success_subtext)
      val autopayText = context.getString(StringIds.payment_success_enable_autopay)
      val closeText = context.getString(app.resources8.StringIds.not_now)
      confirmationPathProvider.bodyWithPrimaryButton(
        header,
        content,
        autopayText,
        closeText,
        optionalEnableAutopay,
      )
    } else {
      confirmationPathProvider.getConfirmationPath(header)
    }
    flowNavigation.replaceWithScreen(context, confirmationPath, NavigationMode.APPEND)
  }
}
