@file:JvmName("PaymentRowKt")

package app.loans.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import theme.LocalDimensions
import com.eldarix.loans.network.PaymentV2
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import com.eldarix.ui.components.row.AffirmRowStyles
import com.eldarix.ui.components.row.OptionalSectionRow

@Composable
fun PaymentRow(
    payment: PaymentV2,
    showDivider: Boolean,
    onPayButtonClick: Function2<InteractionTrackerEvent?, String, Unit>,
    index: Int,
    modifier: Modifier,
) {
    val paymentMethodCellContentSize = AffirmRowStyles.rowPadding()
    val minimumRowHeight = LocalDimensions.current.minimumRowHeight
    // A full divider is drawn only when showDivider is set. Otherwise no divider is drawn.
    val dividerStyle = if (showDivider) AffirmRowStyles.RowSpacing.FULL else AffirmRowStyles.RowSpacing.NONE
    // The height modifier is rebuilt only when the row padding or the minimum row height changes.
    // The logo slot is at least as tall as the row's minimum height less its vertical padding,
    // with the logo centred in it.
    val rowModifier: RowScope.() -> Modifier = remember(paymentMethodCellContentSize, minimumRowHeight) {
        {
            Modifier.heightIn(
                min = minimumRowHeight - paymentMethodCellContentSize.calculateTopPadding() -
                    paymentMethodCellContentSize.calculateBottomPadding(),
            ).wrapContentHeight()
        }
    }
    val contentModifier = remember { FixedWidthModifier2() }
    // The merchant logo leads, the title and subtitle fill the centre, and the pay button ends
    // the row.
    OptionalSectionRow(
        modifier = modifier,
        rowSpacing = dividerStyle,
        includeStartPadding = true,
        includeEndPadding = true,
        leadingModifier = rowModifier,
        leadingSlot = { PaymentLogoContent(payment)(this) },
        centerModifier = { contentModifier(this) },
        centerSlot = { PaymentRowContent2(payment, index) },
        endSlot = { PaymentRowContent3(payment, onPayButtonClick) },
    )
}
