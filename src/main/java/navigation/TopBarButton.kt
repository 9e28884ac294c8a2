package navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.getDimensions

/** A top bar's button (the locator's back arrow) over the page's content. */
@Composable
fun TopBarButton(onClick: () -> Unit, content: @Composable () -> Unit) {
  IconButton(onClick = onClick, modifier = Modifier.padding(getDimensions().screenHorizontalSmallMargin), content = content)
}
