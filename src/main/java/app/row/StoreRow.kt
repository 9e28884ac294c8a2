package app.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.capture.onSeen
import app.norrafen.BorderBox
import app.norrafen.ItemSize
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import ui.copy.CopyText

/**
 * A store in a list: a leading icon, or the store's logo when [showLogo], its title with the
 * banner text below it, and a divider under the row when [showDivider]. The whole row is one
 * click target and reports itself once seen.
 */
@Composable
fun StoreRow(
  modifier: Modifier,
  leadingIcon: (@Composable () -> Unit)?,
  iconUrl: String,
  title: String,
  bannerText: AffirmCopy?,
  onClick: () -> Unit,
  onSeen: () -> Unit,
  showDivider: Boolean,
  showLogo: Boolean,
) {
  Column(Modifier.fillMaxWidth().clickable { onClick() }.onSeen { onSeen() }) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
      if (leadingIcon != null) {
        leadingIcon()
      } else if (showLogo) {
        BorderBox(label = null, imageUrl = iconUrl, onClick = onClick, size = ItemSize.SMALL, isMerch = true)
      }
      Column(Modifier.padding(start = LocalDimensions.current.spacingMedium)) {
        Text(title, style = LocalTypography.current.title4, color = LocalColors.current.textColors.primary)
        bannerText?.let {
          CopyText(it, style = LocalTypography.current.caption, color = LocalColors.current.textColors.accent)
        }
      }
    }
    if (showDivider) {
      Divider()
    }
  }
}
