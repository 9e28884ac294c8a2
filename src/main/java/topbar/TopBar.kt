package topbar

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** The icon action at the end of a [TopBar]: its icon, what it reads out and what a tap does. */
class IconTextAlignedStartCenteredParams(
  val icon: Painter,
  val contentDescription: String,
  val onTap: () -> Unit,
)

/** A page's top bar: back arrow, the title at the start and one icon action. */
@Composable
fun TopBar(onBackClick: () -> Unit, title: @Composable () -> Unit, action: IconTextAlignedStartCenteredParams) {
  TopAppBar(
    title = title,
    navigationIcon = {
      IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
    },
    actions = {
      IconButton(onClick = action.onTap) { Icon(action.icon, contentDescription = action.contentDescription) }
    },
  )
}
