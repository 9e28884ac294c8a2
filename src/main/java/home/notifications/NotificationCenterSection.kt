/*
 * Builds a top bar with a logo at the start and, at the end, a notification badge and an optional
 * chat button. A weighted spacer pushes the badge and chat button to the end. The isDarkLogo flag
 * picks the logo drawable, is passed on to the badge, and becomes the chat icon's tinted flag, so
 * one flag keeps the bar's look consistent. Clicks and the seen event go straight to the caller's
 * callbacks, and the vertical and horizontal padding come from LocalCustomDimensions.
 */
package home.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.notifications.showBadge
import app.resources4.DrawableResources
import app.ui.icons.chatIconButton
import com.eldarix.superapp.implementation.models.HomeModule
import com.eldarix.superapp.implementation.models.ModuleData
import affirm.theme.LocalCustomDimensions

@Composable
fun showNotificationCenter(
    notificationCenterData: HomeModule<ModuleData.NotificationCenterData>,
    showChatIcon: Boolean,
    onChatIconClick: () -> Unit,
    onNotificationIconClick: () -> Unit,
    onNotificationIconSeen: (ModuleData.NotificationCenterData) -> Unit,
    modifier: Modifier,
    isDarkLogo: Boolean
) {
    val topBarDimen = LocalCustomDimensions.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = topBarDimen.screenVerticalSmallMargin)
            .padding(
                start = topBarDimen.screenHorizontalMargin,
                end = topBarDimen.screenHorizontalMargin
            )
    ){
        // The logo is aligned to the start of its bounds and has no weight, so it keeps its
        // natural width.
        Image(
            painter = painterResource(if (isDarkLogo) DrawableResources.super_app_affirm_logo_dark else DrawableResources.super_app_affirm_logo),
            contentDescription = "",
            alignment = Alignment.CenterStart
        )
        // The weighted spacer takes all leftover width, which pushes the badge and chat icon to
        // the right edge.
        Spacer(Modifier.weight(1f))
        // Both the notification click and the profile click call the same onNotificationIconClick.
        // The badge is given the profile drawable as its notificationSource.
        showBadge(
            data = notificationCenterData,
            onNotificationIconClick = { onNotificationIconClick() },
            onNotificationIconSeen = onNotificationIconSeen,
            onProfileIconClick = { onNotificationIconClick() },
            iconModifier = Modifier.testTag("notification icon"),
            notificationSource = DrawableResources.icon_profile,
            isDarkLogo = isDarkLogo
        )
        // The chat button is added only when showChatIcon is true; otherwise the badge is the last
        // item in the row.
        if (showChatIcon){
            chatIconButton(
                onClick = { onChatIconClick() },
                iconResId = DrawableResources.icon_chat_agent,
                tinted = isDarkLogo
            )
        }
    }
}
