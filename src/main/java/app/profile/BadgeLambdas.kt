/*
 * Holds a reusable composable lambda for notification badges. It draws the bell icon with an
 * accessibility description and the theme's default icon tint.
 */
package app.profile

import theme.getColors
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources4.DrawableResources
import app.resources7.StringResources

/**
 * Because the lambda is a val on an object, each caller receives the same instance for the box
 * content slot.
 */
object BadgeLambdas {
    // Bell icon shown as the content of a BadgedBox
    val notificationBadgeIcon:  @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(DrawableResources.icon_bell),
            contentDescription = stringResource(StringResources.notifications_accessibility),
            tint = getColors().iconColors.colorIconDefault
        )
    }
}
