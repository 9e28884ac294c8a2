/*
 * Returns a composable lambda for a BoxScope that shows a loan's amount above its amount label,
 * styled from the current theme locals.
 */
package app.loans.ui2

import theme.TextStyleLocal as LocalTextStyle
import theme.ThemeColors
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.eldarix.loans.network.LoanV2

fun affirmRowContent(
    loan: LoanV2
): @Composable BoxScope.() -> Unit = {
    Column {
        val textStyle = LocalTextStyle.current
        val typography = textStyle.appRefreshTypographies

        val textColors = ThemeColors.LocalColors.current.textColors

        // Each text appears only when its field is non-null, so with both null the column stays
        // empty.
        loan.amount?.let {
            Text(it, style = typography.bodyMedium, color = textColors.colorTextDefault)
        }

        loan.amountLabel?.let {
            Text(it, style = typography.subheadRegular, color = textColors.colorTextSupplementary)
        }
    }
}
