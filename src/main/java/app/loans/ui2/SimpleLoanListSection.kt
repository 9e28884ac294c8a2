package app.loans.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.SectionHeader
import theme.LocalDimensions as CustomDimensionsLocal
import app.resources4.CustomTypographyLocal
import app.resources4.ThemeColorsLocal
import com.eldarix.loans.network.Loan
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import p0.f6_2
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
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SectionHeader(
                modifier = Modifier.padding(horizontal = CustomDimensionsLocal.current.horizontalPadding),
                text = title,
            )

            // The subtitle is optional. Unlike LoanListSection, it is explicitly coloured with the
            // primary text colour.
            if (subtitle != null) {
                // Bottom padding is zero, so only listTopPadding separates the subtitle from the
                // list.
                f6_2.b(
                    text = subtitle,
                    modifier = Modifier.padding(
                        start = CustomDimensionsLocal.current.horizontalPadding,
                        end = CustomDimensionsLocal.current.horizontalPadding,
                        top = CustomDimensionsLocal.current.subtitleTopPadding,
                        bottom = 0.dp,
                    ),
                    style = CustomTypographyLocal.current.body.regular,
                    color = ThemeColorsLocal.current.text.primary,
                )
            }
            // The list uses ActiveLoansList with no maxLoanCount. Side padding matches the header
            // so the columns align.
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
