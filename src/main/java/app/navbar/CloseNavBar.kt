package app.navbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import navigation3.AccessibilityStrings

/** Inline nav bar whose only control is a leading close icon that calls [onClose]. */
@Composable
fun CloseNavBar(onClose: () -> Unit) {
    NavBar(
        navigationIcon = NavBarIcon(
            painterResource(DrawableResources.icon_close),
            stringResource(AccessibilityStrings.accessibility_close_navigation_action),
            onClose,
        ),
    )
}
