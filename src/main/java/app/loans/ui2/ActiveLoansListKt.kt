/*
 * Draws a list of loans inside one full-width, rounded box on the primary surface colour, with one
 * loanRow per loan. Each row is clickable with a ripple, and a click passes that loan's
 * interaction event and action to onLoanClick.
 */
@file:JvmName("ActiveLoansListKt")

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
import theme.LocalDimensions
import theme.LocalColors as LocalThemeColors
import com.eldarix.loans.network.LoanV2
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ActiveLoansList(
    loans: ImmutableList<LoanV2>,
    onLoanClick: (InteractionTrackerEvent?, Action?) -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
            .background(LocalThemeColors.current.backgroundColors.colorBgSurfacePrimary)
    ) {
        Column {
            loans.forEachIndexed { index, loan ->
                // Every row but the last one gets a divider
                val displayDivider = index < loans.lastIndex
                val indication = ripple()
                // With no key, each source is kept by its position in the loop, so after a reorder
                // a row reuses the source of whichever loan was at that index before.
                val interactionSource = remember { MutableInteractionSource() }
                val onClick = remember(onLoanClick, loan) { { onLoanClick(loan.interaction, loan.action) } }
                loanRow(loan, displayDivider, Modifier.clickable(interactionSource, indication, onClick = onClick))
            }
        }
    }
}
