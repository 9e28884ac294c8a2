/*
 * Renders one loan as a DetailedRow: merchant logo leading, the title block in the centre, an
 * optional amount trailing, a disclosure chevron at the end, and a progress bar for active loans.
 * loanSubtitle draws the subtitle text in warning or default styling, inlining the loan's subtitle
 * icon in front of the text when there is one. The JvmName annotation fixes the generated JVM
 * class name to LoanRowKt.
 */
@file:JvmName("LoanRowKt")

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
import app.resources8.appendInlineContentId as appendInlineImage
import app.resources8.createInlineContentPair as buildInlinedImageContentAnnotatedString
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import app.icons.RenderIcon
import icons.IconSource
import icons.iconPainter
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.TextStyleLocal as textStyleLocal
import com.eldarix.ui.components.row.AffirmRowStyles
import com.eldarix.ui.components.row.DetailedRow

// Subtitle text of a loan row; when the loan has a subtitle icon it is inlined before the text.
@Composable
internal fun loanSubtitle(
    loan: LoanV2,
) {
    // Copied into a local so the null check smart-casts it and the non-null value can be captured
    // by the RenderIcon lambda below.
    val subtitleIcon = loan.subtitleIcon
    if (subtitleIcon == null) {
        // Only this branch passes the subtitle span and its colour on; the icon branch builds its
        // text from the plain subtitle.
        val subtitleText = annotatedSubtitle(loan.subtitle, loan.subtitleSpan, loan.subtitleSpanColor)
        // A warning subtitle gets the medium subhead style and the error colour; otherwise the
        // regular subhead style and the default text colour.
        val textStyle = if (loan.subtitleWarning) {
            textStyleLocal.current.appRefreshTypographies.subheadMedium
        } else {
            textStyleLocal.current.appRefreshTypographies.subheadRegular
        }
        val textColor = if (loan.subtitleWarning) {
            LocalColors.current.textColors.colorTextUsercommError
        } else {
            LocalColors.current.textColors.colorTextDefault
        }
        // Capped at two lines, with an ellipsis on overflow.
        Text(
            subtitleText,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = textStyle,
        )
    } else {
        // Produces the annotated text (inline-content id, then a space and the subtitle) together
        // with the inline-content map pairing that id with the icon.
        val (subtitleText, inlineContent) = buildInlinedImageContentAnnotatedString(
            {
                appendInlineImage()
                append(" " + loan.subtitle)
            },
            Placeholder(
                LocalCustomDimensions.current.inlineIconSize.value.sp,
                LocalCustomDimensions.current.inlineIconSize.value.sp,
                PlaceholderVerticalAlign.TextCenter,
            ),
            {
                RenderIcon(subtitleIcon)
            },
        )
        val textStyle = if (loan.subtitleWarning) {
            textStyleLocal.current.appRefreshTypographies.subheadMedium
        } else {
            textStyleLocal.current.appRefreshTypographies.subheadRegular
        }
        val textColor = if (loan.subtitleWarning) {
            LocalColors.current.textColors.colorTextUsercommError
        } else {
            LocalColors.current.textColors.colorTextDefault
        }
        // Passing inlineContent is what lets the placeholder reserved in the text be drawn by
        // RenderIcon.
        Text(
            subtitleText,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            inlineContent = inlineContent,
            style = textStyle,
        )
    }
}

/**
 * Builds the row's parts, then hands them to DetailedRow. enableNavigation only switches the row
 * spacing between FULL and NONE, and a null modifier falls back to a bare Modifier.
 */
@Composable
fun loanRow(
    loan: LoanV2,
    enableNavigation: Boolean,
    modifier: Modifier?,
) {
    val rowPadding = AffirmRowStyles.rowPadding()
    val rowSpacing: AffirmRowStyles.RowSpacing = if (enableNavigation) {
        AffirmRowStyles.RowSpacing.FULL
    } else {
        AffirmRowStyles.RowSpacing.NONE
    }

    // Trailing content is left out only when both amount and amountLabel are null; if either is
    // present, affirmRowContent supplies it.
    val amountContent: (@Composable BoxScope.() -> Unit)? = if (loan.amount == null && loan.amountLabel == null) {
        null
    } else {
        affirmRowContent(loan)
    }
    // Only ActiveLoanV2 rows get a progress bar, filled to loan.progress; the warning flag turns
    // its style from ACCENT to CRITICAL.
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

    // The disclosure chevron is set for every row, whatever enableNavigation is.
    val trailingIcon = IconSource.Image(iconPainter(DrawableResources.icon_disclosure_right))
    // The merchant logo is centred vertically, below the row's top padding.
    val paddingModifier: RowScope.() -> Modifier = remember(rowPadding) {
        { Modifier.align(Alignment.CenterVertically).padding(top = rowPadding.calculateTopPadding()) }
    }
    // Remembered without keys, so one FixedWidthModifier2 is created per composition and reused on
    // recomposition.
    val contentModifier = remember { FixedWidthModifier2() }

    // The merchant logo leads, the loan's title block (title, subtitle, message) fills the centre,
    // the amount trails and the disclosure chevron ends the row.
    DetailedRow(
        modifier = modifier ?: Modifier,
        trailingIcon = trailingIcon,
        rowSpacing = rowSpacing,
        progress = progressBar,
        includeStartPadding = true,
        includeEndPadding = true,
        leadingModifier = paddingModifier,
        leadingContent = { MerchantLogoContent2(loan)(this) },
        centerModifier = { contentModifier(this) },
        centerContent = { LoanRowContent2(loan)(this) },
        trailingContent = amountContent,
    )
}
