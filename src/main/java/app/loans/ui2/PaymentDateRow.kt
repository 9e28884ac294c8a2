package app.loans.ui2

import androidx.compose.runtime.Composable
import com.eldarix.loans.network.Payment
import app.compose2.DateHeader
import androidx.compose.foundation.layout.BoxScope

@Composable
fun PaymentDateRow(module: Payment) {
    // Only month and day come from the payment.
    DateHeader.show(
        month = module.month,
        day = module.day,
    )
}
