/*
 * Shows the add-payment heading with the screen's horizontal margins, in the secondary text colour
 * and title style. The card-specific title appears only when the state has exactly one payment
 * method and the selected method is a card. Two methods, or a single method that is not a card,
 * get the general payment-method title.
 */
package com.eldarix.payment.implementation.addpaymentmethod

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import theme.LocalTypography
import app.textfield.AddPaymentMethodState
import payment.PaymentMethod

@Composable
fun AddCardTitle(state: AddPaymentMethodState) {
  val title =
    if (state.paymentMethods.size == 1 && state.selectedPaymentMethod is PaymentMethod.Card) {
      stringResource(
        com.eldarix.payment.implementation.R.string.add_a_card_title,
      )
    } else {
      stringResource(
        com.eldarix.payment.implementation.R.string.add_payment_payment_method,
      )
    }
  Text(
    text = title,
    modifier = Modifier
      .testTag("add_payment_title")
      .padding(
        start = LocalCustomDimensions.current.screenHorizontalMargin,
        end = LocalCustomDimensions.current.screenHorizontalMargin,
      ),
    style = LocalTypography.current.title2SemiBold,
    color = LocalColors.current.textSecondary,
  )
}
