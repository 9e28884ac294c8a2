/*
 * Lays out a titled section of LoanV2 items: a header, an optional subtitle, then an
 * ActiveLoansList. It follows the same column and padding scheme as LoanListSection but takes no
 * maxLoanCount. Its subtitle also sets an explicit primary text colour, whereas LoanListSection
 * leaves the colour at its default. onLoanClick is not handled here and goes straight through to
 * the list.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.ui.SectionHeader
import androidx.compose.material.Text
import theme.LocalColors
import theme.LocalTypography
import theme.LocalDimensions as CustomDimensionsLocal
import com.eldarix.loans.network.LoanV2
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import kotlinx.collections.immutable.ImmutableList

public object SimpleLoanListSection {
    @Composable
    public fun showSimpleLoanList(
        title: String,
        subtitle: String?,
        modifier: Modifier,
        loans: ImmutableList<LoanV2>,
        onLoanClick: (InteractionTrackerEvent?, Action?) -> Unit,
    ) {
        // The caller's modifier comes first and is then widened to full width, so the outer
        // modifier can add spacing but the column always spans its parent.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Passing subtitle = null keeps the header to the title alone. The real subtitle is
            // drawn as a separate Text below it.
            SectionHeader(
                modifier = Modifier.padding(horizontal = CustomDimensionsLocal.current.horizontalPadding),
                label = title,
                subtitle = null,
            )

            // When subtitle is null, this block is skipped, and listTopPadding alone separates the
            // header from the list.
            if (subtitle != null) {
                // The horizontal padding equals the header's, so the subtitle lines up with the
                // title. The bottom is zero because the list supplies the vertical gap.
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(
                        start = CustomDimensionsLocal.current.horizontalPadding,
                        end = CustomDimensionsLocal.current.horizontalPadding,
                        top = CustomDimensionsLocal.current.subtitleTopPadding,
                        bottom = 0.dp,
                    ),
                    style = LocalTypography.current.body,
                    color = LocalColors.current.textColors.primary,
                )
            }
            // The list gets the same side padding plus listTopPadding above it. No item cap is
            // passed here, unlike LoanListSection.
            ActiveLoansList(
                loans = loans,
                onLoanClick = onLoanClick,
                modifier =
                    Modifier.padding(
                        start = CustomDimensionsLocal.current.horizontalPadding,
                        end = CustomDimensionsLocal.current.horizontalPadding,
                        top = CustomDimensionsLocal.current.listTopPadding,
                    ),
            )
        }
    }
}
