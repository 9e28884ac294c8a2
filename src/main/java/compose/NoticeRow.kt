package compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import affirm.theme.getTypography
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.ui.components.button.TextButton
import theme.getColors

/** How prominent a notice row's title is: a section label (SMALL) or a page heading (LARGE). */
enum class NoticeSize { SMALL, LARGE }

/**
 * A heading row: the title at the start and, when a button label is given, a small text button at
 * the end that runs [onClick].
 */
@Composable
fun NoticeRow(
  modifier: Modifier = Modifier,
  title: String,
  buttonLabel: String? = null,
  onClick: (() -> Unit)? = null,
  size: NoticeSize = NoticeSize.SMALL,
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = title,
      style = if (size == NoticeSize.LARGE) getTypography().title2SemiBold else getTypography().headlineSemibold,
      color = getColors().textColors.colorTextDefault,
    )
    if (buttonLabel != null) {
      TextButton(text = buttonLabel, onClick = { onClick?.invoke() }, size = ButtonSize.SMALL, emphasis = ButtonEmphasis.SECONDARY)
    }
  }
}
