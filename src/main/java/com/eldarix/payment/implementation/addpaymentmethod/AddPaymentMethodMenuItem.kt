/*
 * Renders one payment method as a single text showing its title, for use inside a dropdown row.
 */
package com.eldarix.payment.implementation.addpaymentmethod

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import payment.PaymentMethod

@Composable
fun RowScope.AddPaymentMethodMenuItem(
  item: PaymentMethod,
) {
  Text(
    text = item.title,
  )
}
