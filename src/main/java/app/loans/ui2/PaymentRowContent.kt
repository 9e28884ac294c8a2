/*
 * Lays out a payment's title above its subtitle, choosing between a plain annotated subtitle and
 * one with an inline icon depending on whether subtitleIcon is set. Both subtitle branches repeat
 * the same colour, overflow, line limit and text style, so a style change has to be made in both.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.eldarix.loans.network.Payment
import com.eldarix.loans.network.purchaseManagement.Icon
import app.icons.RenderIcon
import app.resources8.createInlineContentPair as InlineIconText
import theme.AppTheme as AffirmTheme
import theme.TextStyleLocal

@Composable
fun PaymentRowContent(
  payment: Payment,
  index: Int,
) {
  Column {
    // The title wraps to at most three lines and is cut with an ellipsis beyond that.
    Text(
      text = payment.title,
      color = AffirmTheme.colors.text.primary,
      overflow = TextOverflow.Ellipsis,
      maxLines = 3,
      style = TextStyleLocal.current.calendarDate,
    )
    Row(verticalAlignment = Alignment.CenterVertically) {
      // Copied to a local so the null check smart-casts it for the icon lambda below.
      val subtitleIcon: Icon? = payment.subtitleIcon
      if (subtitleIcon == null) {
        // Built from the subtitle with its span and span colour; the red accent colour replaces
        // the supplementary one when subtitleWarning is true.
        Text(
          text = annotatedSubtitle(payment.subtitle, payment.subtitleSpan, payment.subtitleSpanColor),
          color = if (payment.subtitleWarning) AffirmTheme.colors.text.colorTextAccentRed else AffirmTheme.colors.text.supplementary,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2,
          style = TextStyleLocal.current.bodyRegular,
        )
      } else {
        // The subtitle icon is placed inline in the text as a square placeholder.
        val (text, inlineContent) = InlineIconText(
          { PaymentSubtitleAnnotation(payment) },
          Placeholder(
            width = AffirmTheme.dimensions.size2.value.sp,
            height = AffirmTheme.dimensions.size2.value.sp,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
          ),
          { RenderIcon(icon = subtitleIcon, iconResID = index) },
        )
        // The inline content map has to travel with the annotated text so the placeholder gets the
        // rendered icon. The numeric dp value of size2 is reused as sp, so the icon scales with
        // the font setting.
        Text(
          text = text,
          color = if (payment.subtitleWarning) AffirmTheme.colors.text.colorTextAccentRed else AffirmTheme.colors.text.supplementary,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2,
          inlineContent = inlineContent,
          style = TextStyleLocal.current.bodyRegular,
        )
      }
    }
  }
}
