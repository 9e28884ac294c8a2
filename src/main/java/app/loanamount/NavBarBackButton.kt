package app.loanamount

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.resources8.StringIds
import app.ui.button.ButtonSize
import icons.iconPainter
import com.eldarix.ui.components.button.IconButton
import androidx.compose.foundation.layout.BoxScope

/** Nav bar slot with a large back arrow that calls [onClick], if any, when tapped. */
internal fun NavBarBackButton(onClick: (() -> Unit)?): @Composable BoxScope.() -> Unit = {
  IconButton(
    painter = iconPainter(DrawableResources.icon_arrow_left),
    contentDescription = stringResource(StringIds.accessibility_back_navigation_action),
    onClick = { onClick?.invoke() },
    size = ButtonSize.LARGE
  )
}
