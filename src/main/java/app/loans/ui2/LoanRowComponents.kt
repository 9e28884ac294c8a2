/*
 * Draws one loan as a list row: the title, a subtitle, a disclosure arrow on the right, and a
 * progress bar that appears only for active loans. LoanRow chooses the row spacing and the bar
 * style, then hands the subtitle slot to LoanSubtitle. LoanSubtitle draws either plain text or
 * text followed by an inline icon. Both of its branches use the same rules: subtitleWarning
 * selects the error colour and the emphasized type together, and text is cut off after two lines
 * with an ellipsis.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import app.icons.RenderIcon
import icons.iconPainter
import app.resources.R
import theme.LocalDimensions as CustomDimensionsLocal
import theme.LocalTypography as CustomTypographyLocal
import theme.LocalColors as ThemeColorsLocal
import icons.IconSource
import app.resources8.appendInlineContentId
import app.resources8.createInlineContentPair as buildInlinedImageContentAnnotatedString
import com.eldarix.loans.network.ActiveLoan
import com.eldarix.loans.network.Loan
import com.eldarix.ui.components.row.ListRow
import com.eldarix.ui.components.row.AffirmRowStyles
import com.eldarix.ui.components.row.AffirmRowStyles.rowPadding

public object LoanRowComponents {
    @Composable
    public fun LoanRow(
        loan: Loan,
        isFirst: Boolean,
        modifier: Modifier,
        maxLoanCount: Int,
    ) {
        // Read once here and applied to the title only, through titleModifier.
        val padding = rowPadding()
        // Only the first row gets FULL spacing. Every later row gets NONE, so the spacing is not
        // added again between rows.
        val style = when (isFirst) {
            true -> AffirmRowStyles.RowSpacing.FULL
            else -> AffirmRowStyles.RowSpacing.NONE
        }

        // Only an ActiveLoan gets progress properties. Any other Loan passes null, so its row has
        // no progress bar.
        val progress = when (loan) {
            is ActiveLoan -> {
                AffirmRowStyles.ProgressBarProperties(
                    style = when (loan.subtitleWarning) {
                        true -> AffirmRowStyles.ProgressBarStyle.CRITICAL
                        else -> AffirmRowStyles.ProgressBarStyle.ACCENT
                    },
                    progress = loan.progress,
                )
            }

            else -> null
        }
        val endIcon = IconSource.Image(iconPainter(R.drawable.icon_disclosure_right))

        // The row is always enabled and clickable. contentModifier and endModifier return their
        // receiver unchanged.
        ListRow(
            modifier = modifier,
            endIcon = endIcon,
            style = style,
            progress = progress,
            enabled = true,
            clickable = true,
            titleModifier = { padding(padding) },
            title = {
                Text(text = loan.title)
            },
            contentModifier = { this },
            content = {
                LoanSubtitle(loan, maxLoanCount)
            },
            endModifier = { this },
        )
    }

    @Composable
    @Suppress("ktlint:standard:function-naming")
    fun LoanSubtitle(
        loan: Loan,
        maxLoanCount: Int,
    ) {
        val textIcon = loan.subtitleIcon
        // If there is no subtitle icon, plain text is enough, and no inline content map is needed.
        if (textIcon == null) {
            Text(
                text = loan.subtitle,
                color = if (loan.subtitleWarning) {
                    ThemeColorsLocal.current.text.colorTextUsercommError
                } else {
                    ThemeColorsLocal.current.text.colorTextSupplementary
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = if (loan.subtitleWarning) {
                    CustomTypographyLocal.current.bodyEmphasized
                } else {
                    CustomTypographyLocal.current.bodyRegular
                },
            )
        } else {
            // The builder appends the subtitle, then one space, then the inline content id. For
            // example, a subtitle of "Due soon" becomes "Due soon " followed by the icon marker.
            // The icon size is converted from dp to sp by its raw value.
            val (text, inlineContent) = buildInlinedImageContentAnnotatedString(
                {
                    append("${loan.subtitle} ")
                    appendInlineContentId()
                },
                // Square placeholder sized to the inline icon, centered on the text line
                Placeholder(
                    CustomDimensionsLocal.current.inlineIconSize.value.sp,
                    CustomDimensionsLocal.current.inlineIconSize.value.sp,
                    PlaceholderVerticalAlign.TextCenter,
                ),
                {
                    // maxLoanCount reaches the icon only through this inline icon path.
                    RenderIcon(icon = textIcon, iconResID = maxLoanCount)
                },
            )
            // This Text must receive inlineContent. Without it, the marker appended above has no
            // content to draw, and the icon does not appear.
            Text(
                text = text,
                color = if (loan.subtitleWarning) {
                    ThemeColorsLocal.current.text.colorTextUsercommError
                } else {
                    ThemeColorsLocal.current.text.colorTextSupplementary
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                inlineContent = inlineContent,
                style = if (loan.subtitleWarning) {
                    CustomTypographyLocal.current.bodyEmphasized
                } else {
                    CustomTypographyLocal.current.bodyRegular
                },
            )
        }
    }
}
