/*
 * Renders one loan as a Compose column: an optional top icon, then a row with the title and an
 * optional title icon, then the subtitle and an optional message. Colors, spacing and text styles
 * all come from the composition locals read at the start of invoke, so the row follows whatever
 * theme surrounds it.
 */
package app.loans.ui2

import androidx.compose.ui.graphics.Color
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.TextStyleLocal
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.icons.RenderIcon
import com.eldarix.loans.network.LoanV2
import ui.copy.AffirmCopyText
import androidx.compose.foundation.layout.BoxScope

/**
 * Holds the loan to render; calling the instance from a composable draws it.
 */
class LoanRowContent2(val loan: LoanV2) {
    @Composable
    operator fun invoke(affirmRowScope: BoxScope) {
        val affirmTypography = TextStyleLocal.current.appRefreshTypographies
        val textColors = LocalColors.current.textColors
        val affirmDimensions = LocalCustomDimensions.current
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start,
        ) {
            // Copying the property into a local lets the null check smart-cast it; titleIcon and
            // message below use the same pattern.
            val icon = loan.topIcon
            if (icon != null) {
                RenderIcon(
                    icon,
                    Modifier.padding(
                        bottom = affirmDimensions.topIconBottomPadding,
                    ),
                )
            }
            Row(
                Modifier,
                Arrangement.Start,
                Alignment.CenterVertically,
            ) {
                // A weight with fill = false lets the title shrink so the title icon keeps its
                // space, without stretching the title across the row when the text is short; text
                // past two lines ends in an ellipsis.
                Text(
                    loan.title,
                    Modifier.weight(1.toFloat(), fill = false),
                    textColors.colorTextDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = affirmTypography.bodyMedium,
                )
                val titleIcon = loan.titleIcon
                if (titleIcon != null) {
                    RenderIcon(
                        titleIcon,
                        Modifier.padding(
                            start = affirmDimensions.titleIconStartPadding,
                        ),
                    )
                }
            }

            // The subtitle always sits between the title row and the optional message.
            loanSubtitle(loan)
            val message = loan.message
            if (message != null) {
                AffirmCopyText(
                    message,
                    style = affirmTypography.subheadRegular,
                    color = textColors.colorTextSupplementary,
                )
            }
        }
    }
}
