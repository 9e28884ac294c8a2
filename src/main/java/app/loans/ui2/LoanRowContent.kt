/*
 * Lays out one loan's text column: an optional top icon, then a row with the title and an optional
 * trailing title icon, then the subtitle via LoanSubtitle, then an optional supplementary message.
 * Each optional field is first read into a local so that the null check smart-casts it.
 * textMinWidth is passed unchanged to both icons and to the subtitle.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.icons.RenderIcon
import affirm.theme.LocalCustomDimensions
import affirm.theme.TextStyleDefaults
import theme.ThemeColors
import com.eldarix.loans.network.Loan
import ui.copy.CopyText

@Composable
fun LoanRowContent(loan: Loan, textMinWidth: Int) {
  Column {
    val topIcon = loan.topIcon
    if (topIcon != null) {
      RenderIcon(icon = topIcon, modifier = Modifier.padding(bottom = LocalCustomDimensions.current.iconBottomSpacing), textMinWidth = textMinWidth)
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
      // Weight with fill = false lets the title shrink and ellipsize after three lines, so the
      // title icon keeps its room, without stretching the text to fill the row.
      Text(
        text = loan.title,
        modifier = Modifier.weight(1f, fill = false),
        color = ThemeColors.current.textColors.textDefault,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.bodyRegular
      )
      val titleIcon = loan.titleIcon
      if (titleIcon != null) {
        RenderIcon(icon = titleIcon, modifier = Modifier.padding(start = LocalCustomDimensions.current.iconStartSpacing), textMinWidth = textMinWidth)
      }
    }
    LoanSubtitle(loan = loan, textMinWidth = textMinWidth)
    val message = loan.message
    if (message != null) {
      CopyText(style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.subheadRegular, color = ThemeColors.current.textColors.textSupplementary, text = message)
    }
  }
}
