/*
 * Composable that shows the given nav bar icon as a navigation icon button. The button gets the
 * caller's padding, and nothing is shown when there is no icon.
 */
package app.navbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon

@Composable
internal fun NavBarIconContent(
  icon: NavBarIcon?,
  paddingValues: PaddingValues
) {
  // A null icon emits nothing, so the padding is not applied and the slot takes no space.
  if (icon != null) {
    NavigationIconButton(
            icon,
      Modifier.padding(paddingValues)
    )
  }
}
