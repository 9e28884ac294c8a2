package app.loans.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.carousel.ProfileIcon
import app.compose.callbacks.ActionCard
import com.eldarix.central.R

/**
 * The manage page's top bar: the tab's title, the profile icon when a profile action is given,
 * and the chat button.
 */
@Composable
fun TopBar(
  onFindAPharmacyClicked: (() -> Unit)?,
  onChatIconClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  ActionCard(
    onChatIconClick = onChatIconClick,
    modifier = modifier,
    label = stringResource(R.string.ia_tabs_manage),
    iconRowContent = onFindAPharmacyClicked?.let { onClick -> { ProfileIcon(onProfileIconClick = onClick) } },
  )
}
