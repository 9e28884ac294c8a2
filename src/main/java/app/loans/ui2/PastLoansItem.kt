/*
 * Renders a past-loans module by casting it to PastLoans and passing its loans, the event
 * callback, a full-width modifier and the item index to LoanList.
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
fun LazyItemScope.PastLoansItem(
  managePage: ManagePageModule,
  onEvent: (InteractionTrackerEvent?, Action?) -> Unit,
  index: Int,
) {
  val dimensions: CustomDimensions = localCustomDimensions.current
  // A module of any other subtype makes this cast throw ClassCastException.
  val loans = (managePage as ManagePageModule.PastLoans).loans
  // Horizontal insets follow the theme's screen margin, while the top gap is a fixed 12 dp and no
  // bottom padding is set.
  val modifier: Modifier = Modifier.fillMaxWidth(1f).padding(
    start = dimensions.screenHorizontalMargin,
    top = 12.dp,
    end = dimensions.screenHorizontalMargin,
  )
  LoanList(loans, onEvent, modifier, index)
}
