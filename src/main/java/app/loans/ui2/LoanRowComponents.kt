package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.icons.IconView
import icons.iconPainter
import app.resources.R
import theme.LocalDimensions as CustomDimensionsLocal
import app.resources4.CustomTypographyLocal
import app.resources4.ThemeColorsLocal
import app.rowicons.IconSource
import app.text.appendInlinedImage
import app.text.buildInlinedImageContentAnnotatedString
import com.eldarix.loans.network.ActiveLoan
import com.eldarix.loans.network.Loan
import com.eldarix.ui.components.row.ListRow
import com.eldarix.ui.components.row.RowDefaults
import p0.f6_2

public object LoanRowComponents {
    @Composable
    public fun LoanRow(
        loan: Loan,
        isFirst: Boolean,
        modifier: Modifier,
        maxLoanCount: Int,
    ) {
        val padding = RowDefaults.contentPadding()
        // Only the first row draws a full divider. Later rows draw none, so a list shows a single
        // divider at its top.
        val style = when (isFirst) {
            true -> RowDefaults.DividerStyle.FULL
            else -> RowDefaults.DividerStyle.NONE
        }

        // Only an ActiveLoan shows a progress bar. Every other Loan subtype gets null and no bar.
        val progress = when (loan) {
            is ActiveLoan -> {
                RowDefaults.Progress(
                    color = when (loan.subtitleWarning) {
                        true -> RowDefaults.ProgressColor.CRITICAL
                        else -> RowDefaults.ProgressColor.ACCENT
                    },
                    progress = loan.progress,
                )
            }

            else -> null
        }
        val endIcon = IconSource.Image(iconPainter(R.drawable.icon_disclosure_right))

        ListRow(
            modifier = modifier,
            endIcon = endIcon,
            style = style,
            progress = progress,
            enabled = true,
            clickable = true,
            titleModifier = { padding(padding) },
            title = {
                f6_2.b(text = loan.title)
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
    private fun LoanSubtitle(
        loan: Loan,
        maxLoanCount: Int,
    ) {
        // With no subtitle icon, the subtitle is plain text. Otherwise the icon is laid out inline
        // after the text.
        val textIcon = loan.subtitleIcon
        if (textIcon == null) {
            f6_2.b(
                text = loan.subtitle,
                color = if (loan.subtitleWarning) {
                    ThemeColorsLocal.current.text.critical
                } else {
                    ThemeColorsLocal.current.text.secondary
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = if (loan.subtitleWarning) {
                    CustomTypographyLocal.current.body.emphasized
                } else {
                    CustomTypographyLocal.current.body.regular
                },
            )
        } else {
            val (text, inlineContent) = buildInlinedImageContentAnnotatedString(
                {
                    // The trailing space keeps the inline icon from touching the last word of the
                    // subtitle.
                    b("${loan.subtitle} ")
                    appendInlinedImage(this)
                },
                // Square placeholder sized to the inline icon, centered on the text line
                t1.s_2(
                    CustomDimensionsLocal.current.inlineIconSize.value.sp,
                    7,
                    CustomDimensionsLocal.current.inlineIconSize.value.sp,
                ),
                {
                    // maxLoanCount reaches IconView only through this inline icon path.
                    IconView(icon = textIcon, maxLoanCount = maxLoanCount)
                },
            )
            // inlineContent must come from the same builder call as text, so the inline image
            // placeholder has content to render.
            f6_2.c(
                text = text,
                color = if (loan.subtitleWarning) {
                    ThemeColorsLocal.current.text.critical
                } else {
                    ThemeColorsLocal.current.text.secondary
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                inlineContent = inlineContent,
                style = if (loan.subtitleWarning) {
                    CustomTypographyLocal.current.body.emphasized
                } else {
                    CustomTypographyLocal.current.body.regular
                },
            )
        }
    }
}
