/*
 * Renders a PastLoansV2 module through ActiveLoansList with the same full-width layout as
 * PastLoansItem, but with no item index.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import theme.AppDimensions as CustomDimensions
import affirm.theme.localCustomDimensions

@Composable
fun LazyItemScope.PastLoansV2Item(
  managePage: ManagePageModule,
  onEvent: (InteractionTrackerEvent?, Action?) -> Unit,
) {
  val dimensions: CustomDimensions = localCustomDimensions.current
  // A module of any other subtype makes this cast throw ClassCastException.
  val loans = (managePage as ManagePageModule.PastLoansV2).loans
  // Horizontal insets come from the screen margin, the top gap is fixed at 12 dp and the bottom is
  // left unpadded.
  val modifier: Modifier = Modifier.fillMaxWidth(1f).padding(
    start = dimensions.screenHorizontalMargin,
    top = 12.dp,
    end = dimensions.screenHorizontalMargin,
  )
  ActiveLoansList(loans, onEvent, modifier)
}
