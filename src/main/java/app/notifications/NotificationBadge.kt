package app.notifications

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.home.factory.StringIds
import com.eldarix.superapp.implementation.models.HomeModule
import com.eldarix.superapp.implementation.models.ModuleData
import theme.getColors

/**
 * The top bar's notifications entry: the [notificationSource] icon, badged with the unread count
 * once the notification center has loaded (reported once shown). A tap opens the notifications;
 * while the center is not loaded the entry is the plain profile button.
 */
@Composable
fun showBadge(
  data: HomeModule<ModuleData.NotificationCenterData>,
  onNotificationIconClick: () -> Unit,
  onNotificationIconSeen: (ModuleData.NotificationCenterData) -> Unit,
  onProfileIconClick: () -> Unit,
  iconModifier: Modifier,
  notificationSource: Int,
  isDarkLogo: Boolean,
) {
  val loaded = (data as? HomeModule.Loaded)?.moduleData
  if (loaded != null) LaunchedEffect(loaded) { onNotificationIconSeen(loaded) }
  val count = (loaded as? ModuleData.NotificationCenterData.NotificationCenterLoadedData)?.badgeNumber ?: 0
  val colors = getColors().iconColors
  IconButton(onClick = if (loaded != null) onNotificationIconClick else onProfileIconClick, modifier = iconModifier) {
    BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }) {
      Icon(
        painterResource(notificationSource),
        stringResource(StringIds.accessibility_notifications),
        tint = if (isDarkLogo) colors.colorIconSupplementaryInverse else colors.colorIconSupplementary,
      )
    }
  }
}
