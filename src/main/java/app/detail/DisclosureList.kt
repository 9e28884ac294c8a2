package app.detail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.DisclosureItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Returns a composable lambda instead of composing directly, so a caller can supply it to a
 * BoxScope content slot.
 */
fun DisclosureList(
  onActionClick: (Action) -> Unit,
  disclosures: ImmutableList<DisclosureItem>,
): @Composable BoxScope.() -> Unit = {
  Column(
    modifier = Modifier.fillMaxWidth(),
  ) {
    // Draws a divider after every row except the last. For example, three items get dividers after
    // rows 0 and 1, and an empty list gives an empty column.
    disclosures.forEachIndexed { index, disclosureItem ->
      val isLast = index >= disclosures.size - 1
      // The divider under a row is its FULL row spacing, given while the row is not the last.
      renderDisclosure(
        disclosure = disclosureItem,
        expanded = !isLast,
        actionTapped = onActionClick,
      )
    }
  }
}
