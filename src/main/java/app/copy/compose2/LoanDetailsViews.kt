/*
 * Composable helpers draw a loan details section. showDetails is the entry point and calls the
 * other helpers in a fixed order. It draws a header row with an optional action, then a boxed
 * column with an optional merchant and amount line, a subtext, paired term rows, and a disclaimer
 * with a learn-more link. Each helper reads dimensions, colors and typography from composition
 * locals, so it must run inside a composition that provides them. A null argument skips its piece.
 */
package app.copy.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import components.BoxedContent
import ui.copy.AffirmCopyText
import kotlinx.collections.immutable.ImmutableList
import loan.details.state.LoanDetailsState
import compose.NoticeRow
import compose.NoticeSize
import resources.R
import app.capture.TemplateArg
import app.capture.formatTemplate
import theme.LocalColors
import theme.LocalDimensions
import theme.TextStyleLocal
import tooltip.InfoTooltip
import tooltip.InfoTooltipSize

/**
 * Draws the copy as a bold footnote in the link color, and the whole text is clickable. The top
 * padding separates it from the disclaimer above.
 */
@Composable
fun AffirmCopy.showLearnMore(onLearnMoreClicked: () -> Unit) {
    AffirmCopyText(
        this,
        modifier = Modifier
            .padding(top = LocalDimensions.current.linkSpacing)
            .clickable { onLearnMoreClicked() },
        style = TextStyleLocal.current.appRefreshTypographies.footnote.copy(
            color = LocalColors.current.textColors.link,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            textDecoration = E1.i.c,
        ),
    )
}

/**
 * The header row is drawn outside and above the box. Everything else stacks inside the box's
 * column in the order of the calls below.
 */
@Composable
fun showDetails(
    headerCopy: AffirmCopy?,
    actionLabel: String?,
    onActionClicked: (() -> Unit)?,
    subtextCopy: AffirmCopy?,
    secondaryCopies: ImmutableList<LoanDetailsState.TermsDetailsUI>?,
    disclaimerCopy: AffirmCopy?,
    amount: String? = null,
    merchantName: String? = null,
    additionalInfo: String? = null,
    learnMoreCopy: AffirmCopy?,
    onLearnMoreClicked: () -> Unit,
) {
    headerCopy?.showCopyWithAction(actionLabel, onActionClicked)

    BoxedContent {
        val dimensions = LocalDimensions.current
        Column(
            modifier = Modifier.padding(
                horizontal = dimensions.contentPadding,
                vertical = dimensions.sectionSpacing,
            ),
        ) {
            // Both merchantName and amount are needed for this line. If either is null the line is
            // skipped, while a null additionalInfo is still passed through to the tooltip.
            if (merchantName != null && amount != null) {
                showLoanAtMerchant(
                    merchantName,
                    amount,
                    additionalInfo,
                )
            }

            subtextCopy?.showSubtext()

            // Each list entry gives one row, so an empty list draws nothing.
            secondaryCopies?.let { list ->
                for (details in list) {
                    showSecondaryCopies(
                        primaryCopy = details.primaryCopy,
                        secondaryCopy = details.secondaryCopy,
                    )
                }
            }

            // The learn-more link is nested under the disclaimer. A learnMoreCopy given without a
            // disclaimerCopy is never shown.
            disclaimerCopy?.let { copy ->
                copy.showDisclaimer()
                learnMoreCopy?.showLearnMore(onLearnMoreClicked = onLearnMoreClicked)
            }
        }
    }
}

@Composable
private fun showLoanAtMerchant(
    merchant: String,
    amount: String,
    additionalInfo: String?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tooltip sits before the sentence, and its end padding keeps a gap between the icon
        // and the text.
        InfoTooltip(
            "title?",
            additionalInfo,
            {},
            Modifier.padding(end = LocalDimensions.current.iconSpacing),
            InfoTooltipSize.SMALL,
            true,
        )

        // formatTemplate fills the resource's named placeholders loan_amount and merchant_name.
        // With amount "$500" and merchant "Shop", those two placeholders take those values, and
        // toString turns the result into a plain String for Text.
        val text = formatTemplate(
            stringResource(R.string.loan_details_loan_at_merchant),
            TemplateArg("loan_amount", amount, null),
            TemplateArg("merchant_name", merchant, null),
        ).toString()

        Text(
            text = text,
            color = LocalColors.current.textColors.primary,
            style = TextStyleLocal.current.appRefreshTypographies.body,
        )
    }
}

@Composable
fun AffirmCopy.showDisclaimer() {
    val colors = LocalColors.current.textColors
    val appRefreshTypography = TextStyleLocal.current.appRefreshTypographies
    AffirmCopyText(
        this,
        modifier = Modifier
            .padding(top = LocalDimensions.current.sectionSpacing)
            .fillMaxWidth(),
        style = appRefreshTypography.footnote,
        color = colors.secondary,
    )
}

@Composable
fun showSecondaryCopies(primaryCopy: AffirmCopy?, secondaryCopy: AffirmCopy?) {
    // SpaceBetween puts the primary copy at the start and the secondary copy at the end of the
    // row. If only one copy is non-null, it sits alone at the start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalDimensions.current.itemSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        primaryCopy?.let {
            AffirmCopyText(
                it,
                style = TextStyleLocal.current.appRefreshTypographies.detail,
                color = LocalColors.current.textColors.primary,
            )
        }
        secondaryCopy?.let {
            AffirmCopyText(
                it,
                style = TextStyleLocal.current.appRefreshTypographies.detail,
                color = LocalColors.current.textColors.primary,
            )
        }
    }
}

@Composable
fun AffirmCopy.showSubtext() {
    val appRefreshTypography = TextStyleLocal.current.appRefreshTypographies
    val colors = LocalColors.current.textColors
    AffirmCopyText(
        this,
        modifier = Modifier
            .padding(top = LocalDimensions.current.itemSpacing)
            .fillMaxWidth(),
        style = appRefreshTypography.body,
        color = colors.primary,
    )
}

@Composable
fun AffirmCopy.showCopyWithAction(
    buttonLabel: String?,
    buttonAction: (() -> Unit)?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The copy's value becomes the notice title.
        val title = value
        val noticeSize = NoticeSize.LARGE
        val dimensions = LocalDimensions.current
        // The offset shifts the drawn notice down by headerSpacing without changing its measured
        // size. The bottom padding of the same amount adds layout space beneath it. The click
        // lambda calls buttonAction only when it is non-null, so a tap does nothing without an
        // action.
        NoticeRow(
            Modifier
                .offset(y = dimensions.headerSpacing)
                .padding(bottom = dimensions.headerSpacing),
            title,
            buttonLabel,
            { buttonAction?.invoke() },
            noticeSize,
        )
    }
}
