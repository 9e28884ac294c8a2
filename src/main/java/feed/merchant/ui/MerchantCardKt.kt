/*
 * Draws a clickable merchant card as a column of image, title and, when the merchant has
 * credit-clarity info, that info. The caller's modifier is chained after the clip and the click
 * handling, and the title and the info are sized to imageWidth so they line up with the image.
 */
package feed.merchant.ui

import androidx.annotation.DimenRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import design.R as DesignR
import icons.R as IconsR
import app.feed.action.MerchantUi
import offers.R as OffersR
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

@Composable
fun MerchantCard(
  merchant: MerchantUi,
  modifier: Modifier,
  onClick: (MerchantUi) -> Unit,
  textStyle: TextStyle = LocalTypography.current.title3Bold,
  isSelected: Boolean = true,
  backgroundColor: Color = LocalColors.current.background,
  @DimenRes iconSize: Int = IconsR.dimen.icon_x_large_dimen,
  creditClarityMaxLines: Int = 2,
  imageHeight: Dp = dimensionResource(OffersR.dimen.offer_image_height),
  imageWidth: Dp = dimensionResource(OffersR.dimen.offer_image_width),
  showCreditClarity: Boolean = true,
  maxLines: Int = 1,
) {
  // Held in a local so the null check below smart-casts it for CreditClarityInfo.
  val creditClarityInfo = merchant.creditClarityInfo

  // Clipping before clickable keeps the ripple inside the rounded corners; the passed modifier and
  // the test tag are applied after both.
  Column(
    modifier = Modifier
      .wrapContentSize()
      .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(color = LocalColors.current.ripple),
        onClick = { onClick(merchant) },
      )
      .then(modifier)
      .testTag("merchant"),
  ) {
    // The arguments are positional, so their order must follow MerchantImage's parameters.
    MerchantImage(
      merchant.imageUrl,
      merchant.iconUrl,
      iconSize,
      imageHeight,
      imageWidth,
      showCreditClarity,
    )
    Spacer(modifier = Modifier.height(dimensionResource(DesignR.dimen.screen_vertical_x_small_margin)))
    // Color.Unspecified leaves the color to textStyle; a title longer than maxLines lines, one by
    // default, ends in an ellipsis.
    Text(
      text = merchant.title,
      modifier = Modifier.width(imageWidth),
      color = Color.Unspecified,
      overflow = TextOverflow.Ellipsis,
      maxLines = maxLines,
      style = textStyle,
    )
    // Without credit-clarity info neither this spacer nor the info is drawn, so the card ends at
    // the title.
    if (creditClarityInfo != null) {
      Spacer(modifier = Modifier.height(dimensionResource(DesignR.dimen.screen_vertical_x_small_margin)))
      // isSelected drives enabled and backgroundColor is passed as color, so an unselected card
      // shows the info disabled.
      CreditClarityInfo(
        creditClarityInfo = creditClarityInfo,
        modifier = Modifier.width(imageWidth),
        color = backgroundColor,
        enabled = isSelected,
        maxLines = creditClarityMaxLines,
      )
    }
  }
}
