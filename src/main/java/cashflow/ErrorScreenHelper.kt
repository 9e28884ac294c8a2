/*
 * Lays out a full-screen error page as a column: a bar at the top, a centred message block that
 * takes the free height, and a retry button under it. The caller decides what retry and dismiss
 * do; the screen holds no state.
 */
package cashflow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.navbar.NavBar
import app.resources.ids.StringKeys
import app.resources4.DrawableResources
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import com.eldarix.ui.components.button.TextButton
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

/**
 * The cashflow pages' error screen: the warning icon, "let's try again" and "something unexpected
 * happened" (the pieces ErrorScreenContent holds), a close bar that dismisses and a try-again button.
 */
@Composable
fun ErrorScreenHelper(
  onRetry: () -> Unit,
  onDismiss: () -> Unit,
) {
  Column(modifier = Modifier.fillMaxSize()) {
    // onDismiss is handed to the bar's close icon, which gets an empty description string.
    NavBar(navigationIcon = NavBarIcon(painterResource(DrawableResources.icon_close), "", onDismiss))
    // weight(1f) gives this block all the height the bar and button leave, and the centred
    // arrangement places the icon and both texts in the middle of it.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f)
        .padding(horizontal = LocalDimensions.current.screenHorizontalMargin),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The icon's description reuses the title string, and the icon is tinted with the critical
      // background color.
      Icon(
        painter = painterResource(DrawableResources.icon_warning),
        contentDescription = stringResource(StringKeys.cashflow_lets_try_again),
        tint = LocalColors.current.backgroundCritical,
      )
      Text(
        text = stringResource(StringKeys.cashflow_lets_try_again),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = LocalTypography.current.title3SemiBold,
      )
      Text(
        text = stringResource(StringKeys.cashflow_something_unexpected_happened),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = LocalTypography.current.bodyRegular,
      )
    }
    // Because this button follows the weighted column, it always lands at the bottom of the
    // screen, inset on every side by the screen margin.
    TextButton(
      text = stringResource(StringKeys.cashflow_try_again),
      onClick = onRetry,
      modifier = Modifier.fillMaxWidth().padding(LocalDimensions.current.screenHorizontalMargin),
    )
  }
}
