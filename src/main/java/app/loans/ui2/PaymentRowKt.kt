package app.loans.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import theme.LocalDimensions
import com.eldarix.loans.network.PaymentV2
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.eldarix.ui.components.row.AffirmRow
import com.eldarix.ui.components.row.RowDefaults

@Composable
fun PaymentRow(
    payment: PaymentV2,
    showDivider: Boolean,
    onPayButtonClick: Function2<InteractionTrackerEvent, String, Unit>,
    index: Int,
    modifier: Modifier,
) {
    val paymentMethodCellContentSize = RowDefaults.rowPadding()
    val minimumRowHeight = LocalDimensions.current.minimumRowHeight
    // A full divider is drawn only when showDivider is set. Otherwise no divider is drawn.
    val dividerStyle = if (showDivider) RowDefaults.RowSpacing.FULL else RowDefaults.RowSpacing.NONE
    // The height modifier is rebuilt only when the row padding or the minimum row height changes.
    val rowModifier = remember(paymentMethodCellContentSize, minimumRowHeight) {
        RowHeightModifier(paymentMethodCellContentSize, minimumRowHeight)
    }
    // Arguments are positional. The three content lambdas fill the row's slots, the last one
    // holding the pay button, and unused slots are null.
    AffirmRow(
        modifier,
        null,
        null,
        dividerStyle,
        null,
        true,
        true,
        null,
        null,
        null,
        rowModifier,
        { PaymentRowContent1(payment) },
        remember { FixedWidthModifier2() },
        { PaymentRowContent2(payment, index) },
        null,
        null,
        null,
        { PaymentRowContent3(payment, onPayButtonClick) },
    )
}
