/*
 * Lists the state's payment methods as dropdown items, leaving out the one currently selected.
 * Each item shows the method's title and, when clicked, runs a ResetPaymentMethodAction built from
 * that method, the selection holder and the expanded flag.
 */
package com.eldarix.payment.implementation.addpaymentmethod

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.textfield.AddPaymentMethodState
import app.textfield.ResetPaymentMethodAction
import app.textfield.SelectedPaymentMethodHolder

@Composable
fun ColumnScope.AddPaymentMethodDropdown(
  state: AddPaymentMethodState,
  selectedPaymentMethod: SelectedPaymentMethodHolder,
  dropDownExpanded: MutableState<Boolean>,
) {
  state.paymentMethods.forEach {
    // The selected payment method is not offered again.
    if (it != selectedPaymentMethod.state.value) {
      DropdownMenuItem(
        modifier = Modifier.testTag("${it.title}_drop_down"),
        onClick = remember(selectedPaymentMethod, it) {
          ResetPaymentMethodAction(
            state = selectedPaymentMethod,
            paymentMethod = it,
            loading = dropDownExpanded,
          )
        },
      ) {
        AddPaymentMethodMenuItem(it)
      }
    }
  }
}
