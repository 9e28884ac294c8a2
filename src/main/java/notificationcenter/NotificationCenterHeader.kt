package notificationcenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldarix.superapp.implementation.models.HomeModule
import com.eldarix.superapp.implementation.models.ModuleData
import home.notifications.showNotificationCenter

/**
 * The home's header, drawn by the top bar [showNotificationCenter]: the notifications entry with its
 * unread count (reported once shown) and, where the chatbot is offered, the chat entry. Over the
 * holiday hero the dark logo variant is used.
 */
@Composable
fun NotificationCenterHeader(
  state: HomeModule<ModuleData.NotificationCenterData>,
  isChatbotEnabled: Boolean,
  onNotificationsClick: (Int) -> Unit,
  onChatClick: () -> Unit,
  onNotificationsShown: (Int) -> Unit,
  modifier: Modifier,
  showHolidayHero: Boolean,
) {
  fun count(data: ModuleData.NotificationCenterData?) =
    (data as? ModuleData.NotificationCenterData.NotificationCenterLoadedData)?.badgeNumber ?: 0
  showNotificationCenter(
    state,
    isChatbotEnabled,
    onChatClick,
    { onNotificationsClick(count((state as? HomeModule.Loaded)?.moduleData)) },
    { onNotificationsShown(count(it)) },
    modifier,
    showHolidayHero,
  )
}
