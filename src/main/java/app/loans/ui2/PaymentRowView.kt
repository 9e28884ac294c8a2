package app.loans.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.eldarix.loans.network.Payment
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.eldarix.ui.components.row.AffirmRow
import com.eldarix.ui.components.row.AffirmRowStyles
import affirm.theme.localCustomDimensions

@Composable
fun PaymentRow(
  payment: Payment,
  expanded: Boolean,
  onPayButtonClick: (InteractionTrackerEvent, String) -> Unit,
  index: Int,
  modifier: Modifier?,
) {
  val rowPadding = AffirmRowStyles.rowPadding()
  val topPadding = localCustomDimensions.current.screenVerticalXSmallMargin
  // Expanded rows get FULL component spacing, collapsed rows NONE.
  val spacing: AffirmRowStyles.RowComponentSpacing = if (expanded) {
    AffirmRowStyles.RowComponentSpacing.FULL
  } else {
    AffirmRowStyles.RowComponentSpacing.NONE
  }
  // Recreated only when either padding value changes.
  val paddingModifier = remember(rowPadding, topPadding) { TopPaddingModifier2(rowPadding, topPadding) }
  // One handler per row, kept across recompositions.
  val eventHandler = remember { PaymentRowEventHandler() }
  // The row is always enabled and interactive. A null modifier is passed through as given.
  AffirmRow(
    modifier = modifier,
    spacing = spacing,
    enabled = true,
    interactive = true,
    rowModifier = paddingModifier,
    leadingContent = { PaymentRowLeadingContent(payment) },
    onEvent = eventHandler,
    content = { PaymentRowContent(payment, index) },
    trailingContent = { PayButtonRow(payment, onPayButtonClick) },
  )
}
