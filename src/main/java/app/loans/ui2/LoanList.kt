/*
 * Draws loans as tappable rows in one rounded surface. Each tap becomes a call to onLoanClick with
 * that row's loan.interaction and loan.action. Rows keep the list's order, and only index 0 is
 * flagged as first. maxLoanCount and the caller's modifier are not used here; they pass straight
 * to each LoanRow and to the outer Box.
 */
package app.loans.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.eldarix.loans.network.Loan
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import kotlinx.collections.immutable.ImmutableList
import theme.LocalColors
import theme.LocalDimensions

/**
 * A rounded card of loan rows. Each row reports its loan's interaction and action when tapped; the
 * first row draws the divider.
 */
@Composable
fun LoanList(
  loans: ImmutableList<Loan>,
  onLoanClick: (InteractionTrackerEvent?, Action?) -> Unit,
  modifier: Modifier,
  maxLoanCount: Int,
) {
  // The clip comes before the background, so the surface colour is painted inside the rounded
  // corners rather than as a square behind them.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
      .background(LocalColors.current.backgroundColors.colorBgSurfacePrimary),
  ) {
    Column {
      // Every loan in the list gets a row. The list is not cut to maxLoanCount here; that value
      // only goes to each row.
      loans.forEachIndexed { index, loan ->
        // Each row keeps its own interaction source, so the ripples stay independent.
        val interactionSource = remember { MutableInteractionSource() }
        // The lambda is keyed on onLoanClick and loan, so it is reused across recompositions until
        // one of them changes. A new loan or callback yields a fresh lambda that reads the new
        // values.
        val onClick = remember(onLoanClick, loan) { { onLoanClick(loan.interaction, loan.action) } }
        LoanRowComponents.LoanRow(
          loan = loan,
          isFirst = index == 0,
          modifier = Modifier.clickable(interactionSource, ripple(), onClick = onClick),
          maxLoanCount = maxLoanCount,
        )
      }
    }
  }
}
