/*
 * Composable that draws a large left-arrow icon button labelled with the back-navigation
 * accessibility string. It is padded by the caller's values and calls onBackClick on each tap.
 */
package app.navbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.button.ButtonSize
import androidx.compose.ui.res.painterResource
import com.eldarix.ui.components.button.IconButton

@Composable
internal fun NavBarBackButtonContent(
  paddingValues: PaddingValues,
  onBackClick: () -> Unit
) {
  // The icon and description are resolved from resources on each composition. The lambda only
  // forwards the click, so onBackClick runs once per tap.
  IconButton(
    painterResource(R.drawable.icon_arrow_left),
    stringResource(R.string.accessibility_back_navigation_action),
    onClick = { onBackClick() },
    modifier = Modifier.padding(paddingValues),
    size = ButtonSize.LARGE
  )
}
