/*
 * Lays out the manage page's header row, with the title at the start and a group of icon buttons
 * at the end, pushed apart by SpaceBetween. The profile button is drawn only when
 * onFindAPharmacyClicked is non-null and calls it on tap. The chat button is always drawn and
 * calls onChatIconClick. Colours, sizes, spacing and text styles all come from the theme's
 * composition locals.
 */
package app.loans.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldarix.central.R
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

/**
 * The manage page's top bar: the tab's title, then the profile button when a profile action is
 * given, and the chat button.
 */
@Composable
fun TopBar(
  onFindAPharmacyClicked: (() -> Unit)?,
  onChatIconClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier starts the chain, so whatever it adds wraps the background, fixed
  // height, full width and horizontal padding set here.
  Row(
    modifier = modifier
      .background(LocalColors.current.backgroundColors.colorBgPagePrimary)
      .height(LocalDimensions.current.topBarHeight)
      .fillMaxWidth()
      .padding(horizontal = LocalDimensions.current.screenHorizontalMargin),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = stringResource(R.string.ia_tabs_manage),
      color = LocalColors.current.textColors.primary,
      style = LocalTypography.current.title2Bold,
    )
    // Both buttons sit in one inner Row, so SpaceBetween sees them as a single trailing item and
    // keeps them side by side instead of spreading them across the bar.
    Row(verticalAlignment = Alignment.CenterVertically) {
      // A null action removes the profile button entirely rather than showing a disabled one,
      // leaving the chat button alone at the end.
      if (onFindAPharmacyClicked != null) {
        // The button is sized to iconLarge and tagged with a string resource value, which is what
        // UI tests look the button up by; the chat button follows the same pattern.
        IconButton(
          onClick = onFindAPharmacyClicked,
          modifier = Modifier
            .size(LocalDimensions.current.iconLarge)
            .testTag(stringResource(R.string.profile_icon_test_tag)),
        ) {
          Icon(
            painter = painterResource(R.drawable.icon_profile),
            contentDescription = stringResource(R.string.profile_icon_content_description),
            tint = LocalColors.current.iconColors.primary,
          )
        }
      }
      IconButton(
        onClick = onChatIconClick,
        modifier = Modifier
          .size(LocalDimensions.current.iconLarge)
          .testTag(stringResource(R.string.chat_icon_test_tag)),
      ) {
        Icon(
          painter = painterResource(R.drawable.icon_chat_agent),
          contentDescription = stringResource(R.string.chat_icon_content_description),
          tint = LocalColors.current.iconColors.primary,
        )
      }
    }
  }
}
