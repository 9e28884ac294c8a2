/*
 * Renders an icon button sized to the theme's large icon dimension, with content built by
 * NotificationsButtonContent from iconId. The tap callback is wrapped in a lambda remembered per
 * onNotificationsTapped, so the button keeps one handler across recompositions until the callback
 * changes.
 */
package app.profile

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import affirm.theme.LocalCustomDimensions

@Composable
fun NotificationsButton(
    @DrawableRes iconId: Int,
    modifier: Modifier = Modifier,
    onNotificationsTapped: () -> Unit
) {
    val action: () -> Unit = remember(onNotificationsTapped) {
        { onNotificationsTapped() }
    }
    IconButton(
        onClick = action,
        modifier = modifier
            .size(LocalCustomDimensions.current.iconLarge),
        content = NotificationsButtonContent(iconId)
    )
}
