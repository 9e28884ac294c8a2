package app.loans.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.icons.RenderIcon
import app.resources8.createInlineContentPair
import com.eldarix.loans.network.PaymentV2
import ui.copy.AffirmCopyText
import theme.AppTheme as AffirmTheme
import theme.TextStyleLocal

/**
 * The centre of a [PaymentV2] row: its title over its subtitle. A subtitle icon is drawn inline
 * before the subtitle text (see [PaymentSubtitleContent]); [index] is handed to the icon as the
 * resource it draws for icons without one of their own, as in [PaymentRowContent].
 */
@Composable
fun PaymentRowContent2(payment: PaymentV2, index: Int) {
  Column {
    Text(
      text = payment.title,
      color = AffirmTheme.colors.text.primary,
      overflow = TextOverflow.Ellipsis,
      maxLines = 3,
      style = TextStyleLocal.current.calendarDate,
    )
    // Red when subtitleWarning is set, supplementary colour otherwise, with or without an icon.
    val color = if (payment.subtitleWarning) AffirmTheme.colors.text.colorTextAccentRed else AffirmTheme.colors.text.supplementary
    val subtitleIcon = payment.subtitleIcon
    if (subtitleIcon == null) {
      AffirmCopyText(
        payment.subtitle,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = TextStyleLocal.current.bodyRegular,
      )
    } else {
      val subtitle = PaymentSubtitleContent(payment)
      val (text, inlineContent) = createInlineContentPair(
        { subtitle(this) },
        Placeholder(
          width = AffirmTheme.dimensions.size2.value.sp,
          height = AffirmTheme.dimensions.size2.value.sp,
          placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
        ),
        { RenderIcon(icon = subtitleIcon, iconResID = index) },
      )
      Text(
        text = text,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        inlineContent = inlineContent,
        style = TextStyleLocal.current.bodyRegular,
      )
    }
  }
}
