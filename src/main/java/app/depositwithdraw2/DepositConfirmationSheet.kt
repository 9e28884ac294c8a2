/*
 * Lays out the post-deposit or post-transfer screen as one full-screen column on the theme
 * background. From top to bottom it holds a close icon, an animation picked from the flow, the
 * title, a card of item rows and a bottom close button. Sizes, colours and text styles come from
 * AppTheme and resource ids. The only state held is the remembered Lottie composition.
 */
package app.depositwithdraw2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.savings.DimenIds
import app.resources.savings.SheetIds
import app.resources.savings.StringIds as SavingsStringIds
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.savings.depositwithdraw.SavingsFlowType
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.eldarix.savings.v2.api.models.depositwithdraw.Item
import com.eldarix.ui.components.button.TextButton
import kotlinx.collections.immutable.ImmutableList
import navigation3.AccessibilityStrings
import theme.AppTheme

/**
 * Shows the confirmation screen: a close icon, an animation chosen by flow, the title, a card
 * listing items and a full-width close button. Both close controls call onCloseClick.
 */
@Composable
fun showDepositConfirmation(
  title: String,
  items: ImmutableList<Item>,
  flow: SavingsFlowType,
  topPadding: Float,
  onCloseClick: () -> Unit,
) {
  // Each branch maps a flow to its own raw animation resource: DEPOSIT gets the deposit
  // confirmation animation and TRANSFER_OUT gets the withdraw one.
  val animation = when (flow) {
    SavingsFlowType.DEPOSIT -> SheetIds.deposit_confirmation
    SavingsFlowType.TRANSFER_OUT -> SheetIds.withdraw_confirmation
  }
  // rememberLottieComposition loads the resource asynchronously and returns a state whose value is
  // null until loading finishes, so the animation area stays empty until then.
  val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animation))
  val dimensions = AppTheme.dimensions
  val colors = AppTheme.colors
  val typography = AppTheme.typography
  val horizontal = dimensions.screenHorizontalMargin
  val vertical = dimensions.screenVerticalMargin

  // topPadding is a plain Float turned into dp here, so a caller passing 24f gets 24 dp of space
  // above the close icon.
  Column(
    modifier = Modifier.fillMaxSize()
      .background(colors.background, RectangleShape)
      .padding(top = topPadding.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Padding is applied before clickable, so the padding lies outside the clickable area and only
    // the icon itself responds to taps.
    Icon(
      painter = painterResource(DrawableResources.icon_close),
      contentDescription = stringResource(AccessibilityStrings.accessibility_close_navigation_action),
      modifier = Modifier.padding(horizontal = horizontal, vertical = vertical).clickable(onClick = onCloseClick),
      tint = colors.iconTint,
    )
    // The box is sized from a dimension resource, and the top padding is applied inside that size,
    // which shrinks the drawing area. The animation is aligned to the top start, and isPlaying
    // true starts it as soon as the composition is ready.
    LottieAnimation(
      composition = composition.value,
      modifier = Modifier.size(dimensionResource(DimenIds.deposit_confirm_widget_size))
        .padding(top = dimensions.topPadding),
      isPlaying = true,
      alignment = Alignment.TopStart,
    )
    Text(
      text = title,
      modifier = Modifier.padding(start = horizontal, top = vertical, end = horizontal),
      color = colors.text.colorTextDefault,
      textAlign = TextAlign.Start,
      style = typography.title,
    )
    Card(
      modifier = Modifier.padding(start = horizontal, top = vertical, end = horizontal, bottom = dimensions.topPadding),
      shape = RoundedCornerShape(dimensions.cornerRadius),
      backgroundColor = colors.cardBackground,
      elevation = dimensions.elevation,
    ) {
      // One row per item with its title and value, in iteration order; no items, no rows.
      Column(
        modifier = Modifier.padding(vertical = vertical),
        verticalArrangement = Arrangement.spacedBy(dimensions.screenVerticalSmallMargin),
        horizontalAlignment = Alignment.Start,
      ) {
        for (item in items) {
          Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = horizontal),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
          ) {
            // Each text is centred within its own width, while SpaceBetween pushes the title to
            // the start and the value to the end of the row.
            Text(text = item.title, color = colors.text.colorTextDefault, textAlign = TextAlign.Center, style = typography.label)
            Text(text = item.value, color = colors.text.colorTextDefault, textAlign = TextAlign.Center, style = typography.label)
          }
        }
      }
    }
    // weight comes from the column scope; the spacer takes all leftover height, which pins the
    // close button to the bottom of the screen.
    Spacer(Modifier.weight(1f))
    TextButton(
      text = stringResource(SavingsStringIds.savings_transfers_confirmation_close),
      onClick = onCloseClick,
      modifier = Modifier.fillMaxWidth()
        .padding(start = horizontal, top = dimensions.topPadding, end = horizontal, bottom = vertical),
      size = ButtonSize.MEDIUM,
      emphasis = ButtonEmphasis.PRIMARY,
      tone = ButtonTone.ACCENT,
    )
  }
}
