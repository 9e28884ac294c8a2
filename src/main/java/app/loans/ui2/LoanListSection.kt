/*
 * Lays out a titled loan section as a single column: a header, an optional subtitle line, then a
 * LoanList capped by maxLoanCount. Every child takes its horizontal padding from the same theme
 * dimension, so the header, subtitle and list stay aligned on the left and right. Loan clicks are
 * not handled here; onLoanClick passes straight through to LoanList.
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
import com.eldarix.loans.network.Loan
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import kotlinx.collections.immutable.ImmutableList

public object LoanListSection {
    @Composable
    public fun showLoanList(
        title: String,
        subtitle: String?,
        modifier: Modifier,
        loans: ImmutableList<Loan>,
        onLoanClick: (InteractionTrackerEvent?, Action?) -> Unit,
        maxLoanCount: Int,
    ) {
        // The caller's modifier is applied first and then widened to full width, so callers can
        // add outer spacing but cannot narrow the section.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header gets subtitle = null so the subtitle can be drawn below it as separate
            // text with its own top padding.
            SectionHeader(
                modifier = Modifier.padding(horizontal = CustomDimensionsLocal.current.horizontalPadding),
                label = title,
                subtitle = null,
            )

            // When subtitle is null, nothing is drawn, and the list follows the header separated
            // only by listTopPadding.
            if (subtitle != null) {
                // The bottom padding is zero because the gap down to the list comes from the
                // list's own top padding.
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(
                        start = CustomDimensionsLocal.current.horizontalPadding,
                        end = CustomDimensionsLocal.current.horizontalPadding,
                        top = CustomDimensionsLocal.current.subtitleTopPadding,
                        bottom = 0.dp,
                    ),
                    style = LocalTypography.current.body,
                )
            }
            // maxLoanCount is forwarded unchanged. The list gets the shared side padding plus
            // listTopPadding above it.
            LoanList(
                loans = loans,
                onLoanClick = onLoanClick,
                modifier =
                    Modifier.padding(
                        start = CustomDimensionsLocal.current.horizontalPadding,
                        end = CustomDimensionsLocal.current.horizontalPadding,
                        top = CustomDimensionsLocal.current.listTopPadding,
                    ),
                maxLoanCount = maxLoanCount,
            )
        }
    }
}
