package notificationcenter

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldarix.central.R
import com.eldarix.superapp.implementation.models.HomeModule
import com.eldarix.superapp.implementation.models.ModuleData

/**
 * The home's header: the notifications entry with its unread count (reported once shown) and,
 * where the chatbot is offered, the chat entry. Nothing is drawn for an ineligible notification
 * center.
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
  val data = (state as? HomeModule.Loaded)?.moduleData ?: return
  val count = (data as? ModuleData.NotificationCenterData.NotificationCenterLoadedData)?.badgeNumber ?: 0
  LaunchedEffect(count) { onNotificationsShown(count) }
  Row(modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
    TextButton(onClick = { onNotificationsClick(count) }) {
      Text(if (count > 0) "${stringResource(R.string.notifications)} $count" else stringResource(R.string.notifications))
    }
    if (isChatbotEnabled) {
      TextButton(onClick = onChatClick) { Text(stringResource(R.string.learn_more)) }
    }
  }
}
