/*
 * Builds a full-screen Compose page entirely from its parameters. A box holds a confetti animation
 * and, drawn over it, one scrolling column with the close bar, the greeting, the merchant, the
 * spending-power block, the deals button and the promotions. It keeps no state beyond the scroll
 * position and the loaded animation, and every tap and impression goes back through the caller's
 * callbacks.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.lanes.ModuleVisibility
import app.promotions.ui.ImpressionMetadata
import app.promotions.ui.InteractionMetadata
import app.promotions.ui.PromotionalContent
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.eldarix.central.R
import com.eldarix.ui.components.button.TextButton
import theme.LocalColors
import theme.LocalDimensions
import theme.TextStyleLocal

/**
 * The end-of-loan page: confetti over the loan paid off at the merchant, the user's new spending
 * power (or a button to check it), explore deals, and the promotions below.
 */
@Composable
fun EndOfLoanCongratulationsContent(
  merchantName: String,
  merchantLogoUrl: String?,
  userFirstName: String,
  newAvailableSpendingPower: String?,
  newSpendingPowerGreaterThan100: Boolean,
  onCheckSpendingPowerButtonClick: () -> Unit,
  onExploreDealsButtonClick: () -> Unit,
  onCloseButtonClick: () -> Unit,
  promotionalContent: ModuleVisibility,
  onPromotionalContentClick: (InteractionMetadata) -> Unit,
  onPromotionalContentImpress: (ImpressionMetadata) -> Unit,
) {
  val dimensions = LocalDimensions.current
  val colors = LocalColors.current
  // The composition is loaded from the raw resource and remembered across recompositions; its
  // value is null until loading finishes, and the animation draws nothing until then.
  val confetti = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti))
  // Box draws its children in order, so the animation is drawn first and the column over it;
  // because the animation sits outside the scrolling column, the confetti stays at the top while
  // the content scrolls.
  Box(
    Modifier
      .fillMaxSize()
      .background(colors.backgroundColors.colorBgPagePrimary),
  ) {
    LottieAnimation(confetti.value, Modifier.fillMaxWidth(), alignment = Alignment.TopCenter)
    Column(
      Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(horizontal = dimensions.horizontalPadding),
    ) {
      // The close bar is inside the scrolling column, so it scrolls out of view with the rest of
      // the content.
      Row(
        Modifier
          .fillMaxWidth()
          .height(dimensions.topBarHeight),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The close icon has no content description and takes the tap itself, with no button
        // around it.
        Image(
          painterResource(icons.R.drawable.icon_close),
          null,
          Modifier.clickable(onClick = onCloseButtonClick),
        )
      }
      // The name is appended in code after the resource text, a comma and a space, so it always
      // comes last whatever the resource's language.
      Text(
        stringResource(R.string.end_of_loan_congratulations_title) + ", " + userFirstName,
        color = colors.textColors.primary,
        style = TextStyleLocal.current.title,
      )
      // With no logo URL nothing takes its place and the merchant name moves up; AsyncImage loads
      // the image from the URL asynchronously.
      merchantLogoUrl?.let {
        AsyncImage(it, null, Modifier.padding(top = dimensions.smallSpacing).size(dimensions.iconSizeLarge))
      }
      Text(
        merchantName,
        Modifier.padding(top = dimensions.smallSpacing),
        color = colors.textColors.secondary,
        style = TextStyleLocal.current.body,
      )
      // The spending power the paid-off loan gave back; without a guarantee the user can check it.
      if (newAvailableSpendingPower != null) {
        // The amount is shown exactly as given; any currency formatting is the caller's.
        Text(
          newAvailableSpendingPower,
          Modifier.padding(top = dimensions.sectionSpacing),
          color = colors.textColors.primary,
          style = TextStyleLocal.current.largeTitle,
        )
      } else {
        TextButton(
          stringResource(R.string.loan_completed_jaldelin_button),
          onCheckSpendingPowerButtonClick,
          Modifier
            .fillMaxWidth()
            .padding(top = dimensions.sectionSpacing),
          ButtonSize.MEDIUM,
          ButtonEmphasis.PRIMARY,
        )
      }
      // Deals lead when the spending power is above $100.
      TextButton(
        stringResource(R.string.explore_deals),
        onExploreDealsButtonClick,
        Modifier
          .fillMaxWidth()
          .padding(top = dimensions.itemSpacing),
        ButtonSize.MEDIUM,
        if (newSpendingPowerGreaterThan100) ButtonEmphasis.PRIMARY else ButtonEmphasis.SECONDARY,
      )
      Spacer(Modifier.height(dimensions.sectionSpacing))
      // The promotions get the visibility state as given and report clicks and impressions only
      // through the two callbacks.
      PromotionalContent(promotionalContent, onPromotionalContentClick, onPromotionalContentImpress)
    }
  }
}
