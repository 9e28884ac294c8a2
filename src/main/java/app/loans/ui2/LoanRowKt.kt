package app.loans.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.eldarix.loans.network.ActiveLoanV2
import com.eldarix.loans.network.LoanV2
import app.resources8.appendInlineImage
import app.resources8.buildInlinedImageContentAnnotatedString
import app.resources4.ResourceIds
import app.search.ui.AffirmRowFunction
import app.createcard.ExitToPathMapper
import app.loans.icon.PurchaseManagementIcon
import app.row.RowTrailing
import icons.iconPainter
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.TextStyleLocal as textStyleLocal
import com.eldarix.ui.components.row.AffirmRowStyles
import com.eldarix.ui.components.row.DetailedRow

// Subtitle text of a loan row; when the loan has a subtitle icon it is inlined before the text.
@Composable
private fun loanSubtitle(
    loan: LoanV2,
) {
    // Copied to a local val so the icon lambda below can use it as non-null.
    val subtitleIcon = loan.subtitleIcon
    if (subtitleIcon == null) {
        // Span and span colour are applied only in this branch. With an icon, the subtitle is
        // appended as plain text.
        val subtitleText = annotatedSubtitle(loan.subtitle, loan.subtitleSpan, loan.subtitleSpanColor)
        // A warning subtitle gets both medium weight and the error colour, in each branch.
        val textStyle2 = if (loan.subtitleWarning) {
            textStyleLocal.current.appRefreshTypographies.subheadMedium
        } else {
            textStyleLocal.current.appRefreshTypographies.subheadRegular
        }
        val textColor = if (loan.subtitleWarning) {
            LocalColors.current.textColors.colorTextUsercommError
        } else {
            LocalColors.current.textColors.colorTextDefault
        }
        Text(
            subtitleText,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = textStyle2,
        )
    } else {
        val (subtitleText, inlineContent) = buildInlinedImageContentAnnotatedString(
            {
                appendInlineImage()
                // The leading space keeps the inline icon from touching the text.
                append(" " + loan.subtitle)
            },
            Placeholder(
                LocalCustomDimensions.current.inlineIconSize.value.sp,
                LocalCustomDimensions.current.inlineIconSize.value.sp,
                PlaceholderVerticalAlign.TextCenter,
            ),
            {
                PurchaseManagementIcon(subtitleIcon)
            },
        )
        val textStyle2 = if (loan.subtitleWarning) {
            textStyleLocal.current.appRefreshTypographies.subheadMedium
        } else {
            textStyleLocal.current.appRefreshTypographies.subheadRegular
        }
        val textColor = if (loan.subtitleWarning) {
            LocalColors.current.textColors.colorTextUsercommError
        } else {
            LocalColors.current.textColors.colorTextDefault
        }
        Text(
            subtitleText,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            inlineContent = inlineContent,
            style = textStyle2,
        )
    }
}

@Composable
fun loanRow(
    loan: LoanV2,
    enableNavigation: Boolean,
    modifier: Modifier?,
) {
    val rowPadding = AffirmRowStyles.rowPadding()
    // Without navigation the row reserves no spacing.
    val rowSpacing: AffirmRowStyles.RowSpacing = if (enableNavigation) {
        AffirmRowStyles.RowSpacing.FULL
    } else {
        AffirmRowStyles.RowSpacing.NONE
    }

    // Null only when both amount and amountLabel are null, so the row gets no amount slot at all
    // rather than an empty one.
    val amountContent: (@Composable () -> Unit)? = if (loan.amount == null && loan.amountLabel == null) {
        null
    } else {
        {
            AffirmRowContent(loan)
        }
    }
    // Only active loans show progress. A warning subtitle switches the bar to the critical style.
    val progressBar = if (loan is ActiveLoanV2) {
        AffirmRowStyles.ProgressBarProperties(
            if (loan.subtitleWarning) {
                AffirmRowStyles.ProgressBarStyle.CRITICAL
            } else {
                AffirmRowStyles.ProgressBarStyle.ACCENT
            },
            loan.progress,
        )
    } else {
        null
    }

    val trailingIcon = RowTrailing.Icon(iconPainter(ResourceIds.icon_disclosure_right))
    // Rebuilt only when the row padding changes. The other two modifiers are created once per
    // composition.
    val paddingModifier = remember(rowPadding) { ExitToPathMapper(rowPadding, 1) }
    val contentModifier = remember { LoanRowContentModifier() }
    val trailingModifier = remember { AffirmRowFunction(1) }

    // All arguments after the first are positional. Adding or removing one shifts every later
    // slot, so they must stay in DetailedRow's parameter order.
    DetailedRow(
        modifier,
        null,
        null,
        null,
        null,
        0,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        null,
        null,
        0L,
        null,
        null,
        0L,
        trailingIcon,
        null,
        null,
        null,
        rowSpacing,
        progressBar,
        true,
        true,
        null,
        null,
        null,
        paddingModifier,
        {
            OptionalRowContent(loan)
        },
        contentModifier,
        {
            loanSubtitle(loan)
        },
        null,
        amountContent,
        trailingModifier,
        null
    )
}
