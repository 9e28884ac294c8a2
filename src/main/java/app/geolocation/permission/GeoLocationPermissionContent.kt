/*
 * Compose layout for the location permission page. It shows a pin logo with a title, a divider,
 * and a header over a checkmarked list of reasons, with a privacy link and a continue button at
 * the bottom. The caller passes resource ids for the logo, the title, the header and each list
 * line, plus the two click callbacks. RenderContent arranges the smaller renderers below it in one
 * column.
 */
package app.geolocation.permission

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.capture.onSeen
import androidx.compose.ui.res.painterResource as resourcePainter
import app.resources4.Dimens
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import geolocation.R
import kotlinx.collections.immutable.toImmutableList
import app.resources8.StringIds
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import app.ui.button.ButtonSize
import com.eldarix.ui.components.button.TextButton

@Suppress("LongMethod")
@Composable
internal fun RenderContent(
  onPrivacyLinkClick: () -> Unit,
  onContinueButtonClick: () -> Unit,
  pinLogoIconRes: Int,
  pinLogoIconString: Int,
  itemListHeaderText: Int,
  descriptionStringIds: kotlinx.collections.immutable.PersistentList<Int>,
) {
  Column(
    modifier = Modifier.padding(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Spacer(modifier = Modifier.height(48.dp))

    RenderPinLogo(pinLogoIconRes, pinLogoIconString)

    Spacer(modifier = Modifier.height(40.dp))

    Divider(
      modifier = Modifier
        .fillMaxWidth()
        .width(1.dp),
      color = LocalColors.current.gray30,
    )

    Spacer(modifier = Modifier.height(24.dp))

    // Each id in the list becomes one checkmarked row, in list order. An empty list leaves only
    // the header.
    RenderItemList(itemListHeaderText, descriptionStringIds.toImmutableList())

    // This weighted spacer takes the column's leftover height, so the privacy link and the button
    // sit at the bottom of the page.
    Spacer(modifier = Modifier.weight(1f))

    RenderPrivacyLink(onPrivacyLinkClick)

    Spacer(modifier = Modifier.height(24.dp))

    // The continue button's label is the shared next string, and tapping it calls
    // onContinueButtonClick.
    TextButton(
      text = stringResource(StringIds.next),
      onClick = onContinueButtonClick,
      modifier = Modifier
        .padding(horizontal = LocalDimensions.current.screenHorizontalLargeMargin)
        .padding(bottom = LocalDimensions.current.screenBottomMargin)
        .fillMaxWidth()
        .onSeen {
        },
      size = ButtonSize.LARGE,
    )
  }
}

@Composable
internal fun RenderPinLogo(pinLogoIconRes: Int, pinLogoIconString: Int) {
  // The image is decorative: a null contentDescription keeps it out of accessibility reading. Its
  // size comes from the geolocation pin logo width and height dimensions.
  Image(
    modifier = Modifier.size(
      dimensionResource(R.dimen.geolocation_pin_logo_width),
      dimensionResource(R.dimen.geolocation_pin_logo_height),
    ),
    painter = resourcePainter(pinLogoIconRes),
    contentDescription = null,
  )
  Spacer(modifier = Modifier.height(30.dp))
  // pinLogoIconString is a string resource id, shown centred as the page title under the logo.
  Text(
    text = stringResource(pinLogoIconString),
    color = LocalColors.current.gray90,
    style = LocalTypography.current.title2SemiBold,
    textAlign = TextAlign.Center,
  )
}

@Composable
internal fun RenderItemList(itemListHeaderText: Int, itemsList: kotlinx.collections.immutable.ImmutableList<Int>) {
  Column(modifier = Modifier.padding(start = 14.dp, end = 14.dp)) {
    Text(
      text = stringResource(id = itemListHeaderText),
      color = LocalColors.current.gray90,
      style = LocalTypography.current.title3SemiBold,
    )
    Spacer(modifier = Modifier.height(32.dp))
    // Items draw in the caller's order, each as a checkmark row followed by its own gap.
    itemsList.forEach { item -> RenderItem(item) }
  }
}

@Composable
internal fun RenderPrivacyLink(onPrivacyLinkClick: () -> Unit) {
  Column(
    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = stringResource(R.string.geolocation_permissions_seek_page_privacy_desc),
      color = LocalColors.current.gray90,
      style = LocalTypography.current.bodyRegular,
    )
    Spacer(modifier = Modifier.height(4.dp))
    // Only this second line is clickable and it calls onPrivacyLinkClick. The description line
    // above does nothing on tap.
    Text(
      text = stringResource(R.string.geolocation_permissions_seek_page_privacy_policy_learn_link_text),
      color = LocalColors.current.indigo50,
      style = LocalTypography.current.bodyRegular,
      modifier = Modifier.clickable(onClick = onPrivacyLinkClick),
    )
  }
}

@Composable
internal fun RenderItem(item: Int) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    // The icon's width and height come from two different dimension resources, so the icon need
    // not be square.
    Icon(
      painter = resourcePainter(DrawableResources.icon_checkmark),
      contentDescription = null,
      modifier = Modifier.size(
        width = dimensionResource(id = Dimens.icon_size_large),
        height = dimensionResource(id = Dimens.icon_size),
      ),
      tint = LocalColors.current.contentPositive,
    )
    Spacer(modifier = Modifier.width(19.dp))
    Text(
      text = stringResource(item),
      color = LocalColors.current.gray90,
      style = LocalTypography.current.bodyRegular,
    )
  }
  // This spacer sits outside the Row, so it goes into the enclosing column under every item, the
  // last one included. With three items, there are three 45dp gaps.
  Spacer(modifier = Modifier.height(45.dp))
}
