/*
 * Declares a money formatter contract and a helper that tints the nav bar's checkmark icon by
 * whether the custom amount input is valid.
 */
package app.loanpayment

import app.capture.ContextUtils
import app.money.MoneyFormatter2
import app.resources4.ResourceIds
import com.eldarix.payment.implementation.EditCustomAmountLoanPaymentPage
import payment.binding.CustomAmountBinding

internal interface MoneyFormatterProvider {
  val moneyFormatter: MoneyFormatter2
}

/** Updates nav bar's action icon. */
internal object ActionIconUpdater {
  fun updateActionIcon(page: EditCustomAmountLoanPaymentPage) {
    val binding = CustomAmountBinding.bind(page)
    // A null isValid is treated like false and gets the neutral color.
    val iconColor = if (binding.amountInput.isValid == true) ResourceIds.icon_content_accent_theme
    else ResourceIds.icon_content_neutral_theme
    val actionButtonIcon = ContextUtils.getThemeDrawableFromAttr(page.context, ResourceIds.icon_circle_checkmark, iconColor)
    binding.navBar.setActionButtonIcon(actionButtonIcon)
  }
}
