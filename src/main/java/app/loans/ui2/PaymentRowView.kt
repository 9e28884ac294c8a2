/*
 * Assembles one payment row from three slots: the date on the leading side, the title and subtitle
 * in the centre, and the pay button at the end. The divider spacing is chosen by expanded.
 */
package app.loans.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.eldarix.loans.network.Payment
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.eldarix.ui.components.row.OptionalSectionRow
import com.eldarix.ui.components.row.AffirmRowStyles
import affirm.theme.localCustomDimensions

@Composable
fun PaymentRow(
  payment: Payment,
  expanded: Boolean,
  onPayButtonClick: (InteractionTrackerEvent?, String) -> Unit,
  index: Int,
  modifier: Modifier?,
) {
  val rowPadding = AffirmRowStyles.rowPadding()
  val topPadding = localCustomDimensions.current.screenVerticalXSmallMargin
  // Expanded rows get a FULL divider, collapsed rows NONE.
  val spacing: AffirmRowStyles.RowSpacing = if (expanded) {
    AffirmRowStyles.RowSpacing.FULL
  } else {
    AffirmRowStyles.RowSpacing.NONE
  }
  // Rebuilt only when the row padding or the top margin changes; the margin is passed as its raw
  // Float value, without the dp unit.
  val paddingModifier = remember(rowPadding, topPadding) { TopPaddingModifier(rowPadding, topPadding.value) }
  // The row is always enabled. A null modifier stands for no modifier.
  OptionalSectionRow(
    modifier = modifier ?: Modifier,
    rowSpacing = spacing,
    leadingModifier = paddingModifier,
    leadingSlot = { PaymentDateRow(payment) },
    centerSlot = { PaymentRowContent(payment, index) },
    trailingSlot = { PayButtonRow(payment, onPayButtonClick) },
  )
}
