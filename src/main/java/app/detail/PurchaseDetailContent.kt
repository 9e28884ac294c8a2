/*
 * Lays out a payment progress summary from one PaymentProgress value: a title-styled
 * remaining-payments line, an accent progress bar, and a row with the paid and remaining pairs at
 * opposite edges. Spacing, colors and type are read from the theme getters on each composition.
 * The class keeps no state and only reads detail.
 */
package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui2.PaymentProgress
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import com.eldarix.ui.components.row.ProgressBar as ProgressRow
import com.eldarix.ui.components.row.AffirmRowStyles.ProgressBarStyle
import ui.copy.AffirmCopyText

class PurchaseDetailContent(val detail: PaymentProgress) {

    @Composable
    fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(getDimensions().screenHorizontalMargin)
        ) {
            AffirmCopyText(detail.paymentsRemaining,
                modifier = Modifier.padding(bottom = getDimensions().itemSpacing),
                textStyle = getTypography().appRefreshTypographies.title3,
                color = getColors().textColors.colorTextDefault,
            )
            // The style goes in unnamed after the named modifier. Kotlin accepts this only because
            // modifier sits in its own position, second, so the style fills the third parameter.
            ProgressRow(detail.progress,
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = getDimensions().itemSpacing),
                ProgressBarStyle.ACCENT,
            )
            // SpaceBetween pushes the paid pair to the start and the remaining pair to the end.
            // Top alignment keeps their first lines level when the two pairs differ in height.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The third argument is true for the paid pair and false for the remaining pair.
                // renderCopyPair decides what that flag changes.
                renderCopyPair(detail.paidTitle, detail.paid, true)
                renderCopyPair(detail.remainingTitle, detail.remaining, false)
            }
        }
    }
}
