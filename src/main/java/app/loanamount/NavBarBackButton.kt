package app.loanamount

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources4.ResourceIds
import app.resources8.StringIds
import app.ui.button.ButtonSize
import icons.iconPainter
import c0.j_2
import com.eldarix.ui.components.button.IconButton

/** Nav bar slot with a large back arrow that calls [onClick], if any, when tapped. */
internal fun NavBarBackButton(onClick: (() -> Unit)?): @Composable j_2.() -> Unit = {
  IconButton(
    painter = iconPainter(ResourceIds.icon_arrow_left),
    contentDescription = stringResource(StringIds.accessibility_back_navigation_action),
    onClick = { onClick?.invoke() },
    size = ButtonSize.LARGE
  )
}
