/*
 * Renders a virtual payment card in Jetpack Compose that flips between a front face and a details
 * face. CardFlipView turns uiState.showCardDetails into three 750 ms animations: a Y-axis rotation
 * and two opposing alphas. It passes them to AnimatedCard, which draws the status pill and network
 * row while the rotation is at most 90 degrees, and the details face after that. One remembered
 * CopyCardNumberState is shared between the copy icon in CardNumberRow, which sets its
 * copiedLabelVisible flag, and CardFlipView, which reads that flag to decide whether CopiedMessage
 * appears.
 */
package app.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.animation.rememberRawAnimation
import app.capture.ContextUtils
import app.coreui.R as CoreR
import app.designsystem.R as DesignR
import affirm.theme.LetterSpacings
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import app.ui.slider.ConfettiAnimation
import app.uievents.UiEventHandler
import app.vcn.page.VcnPageStateLoaded
import app.virtualcard.R as VirtualCardR

/**
 * Lays out the details face with small margins on the start, top and end and the larger vertical
 * margin at the bottom; SpaceBetween spreads the logo, number and fields apart only if the column
 * gets more height than they need.
 */
@Composable
private fun CardLayout(
  content: @Composable ColumnScope.() -> Unit
) {
  Column(
    modifier = Modifier.padding(
      start = dimensionResource(DesignR.dimen.screen_vertical_small_margin),
      top = dimensionResource(DesignR.dimen.screen_vertical_small_margin),
      end = dimensionResource(DesignR.dimen.screen_vertical_small_margin),
      bottom = dimensionResource(DesignR.dimen.screen_vertical_margin)
    ),
    verticalArrangement = Arrangement.SpaceBetween
  ) {
    content()
  }
}

/**
 * Display card details like number, CVV, and expiration
 */
@Composable
fun CardDetails(
  cardNumber: String,
  cvv: String,
  expiration: String,
  copyCardNumberState: CopyCardNumberState,
  onCopyCardNumber: (String) -> Unit = {}
) {
  // Font size and line height are read as dp dimension resources and their raw number is reused as
  // sp, so a 20dp resource becomes 20.sp and scales with the user's font size setting.
  val textStyle = TextStyle(
    color = LocalColors.current.text.primary,
    fontSize = dimensionResource(DesignR.dimen.title4TextSize).value.sp,
    fontFamily = FontFamily(Font(DesignR.font.axiforma_regular)),
    letterSpacing = LetterSpacings.Normal,
    lineHeight = dimensionResource(DesignR.dimen.title3LineHeight).value.sp
  )
  // Passed to LabeledField, which overrides fontSize again with the same footnote size, so only
  // its other attributes take effect there.
  val smallTextStyle = TextStyle(
    color = LocalColors.current.text.primary,
    fontSize = dimensionResource(DesignR.dimen.footnoteTextSize).value.sp,
    fontFamily = FontFamily(Font(DesignR.font.axiforma_regular)),
    letterSpacing = LetterSpacings.Normal,
    lineHeight = dimensionResource(DesignR.dimen.title4LineHeight).value.sp
  )

  // These children go straight into the caller's ColumnScope (CardLayout), so they stack
  // vertically without a wrapper of their own.
  BrandLogo()

  CardNumberRow(
    cardNumber = cardNumber,
    copyCardNumberState = copyCardNumberState,
    textStyle = textStyle,
    onCopyCardNumber = onCopyCardNumber
  )

  // The row holds a single LabeledField, so SpaceBetween has nothing to distribute here.
  Row(
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    LabeledField(cvv, expiration, smallTextStyle)
  }
}

/**
 * Shows the card number with a copy icon beside it; tapping the icon copies the number, gives
 * haptic feedback, raises the shared copied flag and then calls onCopyCardNumber.
 */
@Composable
private fun CardNumberRow(
  cardNumber: String,
  copyCardNumberState: CopyCardNumberState,
  textStyle: TextStyle,
  onCopyCardNumber: (String) -> Unit
) {
  // The context is captured during composition because the click lambda runs outside composition,
  // where LocalContext cannot be read.
  val context = LocalContext.current
  Column(modifier = Modifier.padding(top = dimensionResource(VirtualCardR.dimen.digital_card_number_padding))) {
    Row(modifier = Modifier.padding(LocalDimensions.current.spacingXXSmall)) {
      Text(
        text = cardNumber,
        modifier = Modifier.testTag("Card number label"),
        style = textStyle
      )

      // An empty number shows no copy icon, so an empty string can never be put on the clipboard.
      if (cardNumber.isNotEmpty()) {
        // The view is read here for the same reason as the context: the haptic call runs later, in
        // the click handler.
        val view = LocalView.current
        val icon = painterResource(ContextUtils.getThemeDrawable(DesignR.drawable.icon_copy, context))
        val iconTint = LocalColors.current.background

        Image(
          painter = icon,
          contentDescription = "Copy card number",
          modifier = Modifier
            .padding(start = dimensionResource(VirtualCardR.dimen.digital_card_copy_image_padding))
            .size(dimensionResource(VirtualCardR.dimen.digital_card_copy_image_size))
            .clickable {
              val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
              // "Card number" is the clip's label shown to the system, not its content; the
              // content is the cardNumber string.
              clipboard.setPrimaryClip(ClipData.newPlainText("Card number", cardNumber))
              view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
              // The flag is set before the callback runs, so the callback already sees it raised;
              // CardFlipView reads this flag to show CopiedMessage.
              copyCardNumberState.copiedLabelVisible.value = true
              onCopyCardNumber(cardNumber)
            },
          colorFilter = ColorFilter.tint(iconTint)
        )
      }
    }
  }
}

/**
 * Places the expiration column first and the CVV column after it, offset by the large margin, each
 * with its label above the value, separated by labelValueSpacing.
 */
@Composable
private fun LabeledField(cvv: String, expiration: String, textStyle: TextStyle) {
  Row {
    Column {
      ExpirationLabel()
      Text(
        text = expiration,
        modifier = Modifier.padding(top = LocalDimensions.current.labelValueSpacing),
        color = LocalColors.current.text.primary,
        style = textStyle.copy(fontSize = dimensionResource(DesignR.dimen.footnoteTextSize).value.sp)
      )
    }
    Column(modifier = Modifier.padding(start = dimensionResource(DesignR.dimen.screen_vertical_large_margin))) {
      CvvLabel()
      Text(
        text = cvv,
        modifier = Modifier.padding(top = LocalDimensions.current.labelValueSpacing),
        color = LocalColors.current.text.primary,
        style = textStyle.copy(fontSize = dimensionResource(DesignR.dimen.footnoteTextSize).value.sp)
      )
    }
  }
}

/**
 * Uppercases the localized label and keeps it to one line, ending in an ellipsis if it is too
 * long.
 */
@Composable
fun CvvLabel() {
  Text(
    text = stringResource(CoreR.string.cvv).uppercase(),
    color = LocalColors.current.text.primary,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = LocalTypography.current.caption
  )
}

@Composable
fun ExpirationLabel() {
  Text(
    text = stringResource(VirtualCardR.string.card_expiration_label).uppercase(),
    color = LocalColors.current.text.primary,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = LocalTypography.current.caption
  )
}

/**
 * Draws a rounded status pill at the top end of the card. Because background comes before padding,
 * the padding sits inside the pill, and because clickable comes after padding, only the inner
 * content area takes taps.
 */
@Composable
private fun ClickableStatus(
  text: String,
  onClick: () -> Unit
) {
  Box(modifier = Modifier.padding(getDimensions().spacingMedium)) {
    Row(
      modifier = Modifier
        .background(getColors().surfaceVariant, RoundedCornerShape(getDimensions().cornerRadiusLarge))
        .align(Alignment.TopEnd)
        .padding(
          start = getDimensions().spacingSmall,
          top = getDimensions().spacingXSmall,
          end = getDimensions().spacingSmall,
          bottom = getDimensions().spacingXSmall
        )
        .clickable { onClick() },
      verticalAlignment = Alignment.CenterVertically
    ) {
      // An animated green dot sized by statusDotSize, drawn to the left of the status text.
      ConfettiAnimation.Dot(
        rememberRawAnimation(CoreR.raw.green_dot),
        Modifier.size(getDimensions().statusDotSize),
        false,
        Int.MAX_VALUE,
        false,
        null,
        null
      )
      Text(
        text = text,
        modifier = Modifier.padding(start = getDimensions().iconTextSpacing),
        color = getColors().background,
        style = getTypography().title2SemiBold
      )
    }
  }
}

/**
 * ColorFilter.tint paints the logo's drawn pixels in the backgroundCritical color, whatever colors
 * the drawable has.
 */
@Composable
private fun BrandLogo() {
  Row(verticalAlignment = Alignment.Bottom) {
    Image(
      painter = painterResource(DesignR.drawable.affirm_logo_white),
      contentDescription = "Brand Logo",
      colorFilter = ColorFilter.tint(LocalColors.current.backgroundCritical)
    )
  }
}

/**
 * The alpha is chosen by the target state, not by the rotation: when showCardDetails becomes true,
 * backAlpha (animating from 0 to 1) is used from the first frame, so the card fades in as it turns
 * and frontAlpha is ignored.
 */
@Composable
fun AnimatedCard(
  modifier: Modifier = Modifier,
  uiEventHandler: UiEventHandler,
  uiState: VcnPageStateLoaded,
  rotation: Float,
  frontAlpha: Float,
  backAlpha: Float,
  cardContent: @Composable () -> Unit,
  content: @Composable () -> Unit
) {
  val cardModifier = modifier
    .graphicsLayer { alpha = if (uiState.showCardDetails) backAlpha else frontAlpha }
    .shadow(
      elevation = getDimensions().cardElevation,
      shape = RoundedCornerShape(getDimensions().cardCornerRadius),
      ambientColor = getColors().shadow
    )
  // Fill and border colors switch at once when the state changes; they are not animated.
  val cardColor = if (uiState.showCardDetails) getColors().brand.strong else getColors().neutral.strong
  val borderWidth = getDimensions().borderWidth
  val borderColor = if (uiState.showCardDetails) getColors().accent.border else getColors().border

  Surface(
    modifier = cardModifier
      .background(cardColor)
      .border(borderWidth, borderColor, RoundedCornerShape(getDimensions().cardCornerRadius))
      .size(
        width = dimensionResource(VirtualCardR.dimen.digital_card_width),
        height = dimensionResource(VirtualCardR.dimen.digital_card_height)
      )
      .fillMaxWidth(),
    color = cardColor
  ) {
    Box {
      // The front face is shown from 0 up to and including 90 degrees. Past 90 the card is beyond
      // edge-on, so halfway through the 750 ms tween the swap to the back content happens while
      // the card is barely visible.
      if (rotation <= 90f) {
        ClickableStatus(text = uiState.statusLabel, onClick = { uiEventHandler.onStatusClick() })
        CardNetworkRow(uiEventHandler)
      } else {
        // The back face is counter-rotated so it does not appear mirrored.
        Box(modifier = Modifier.graphicsLayer { rotationY = 180f }) {
          cardContent()
          content()
        }
      }
    }
  }
}

/**
 * The CopyCardNumberState lives across recompositions but is recreated if this composable leaves
 * composition. All three animations share the same duration, so the turn and the two fades stay in
 * step.
 */
@Composable
fun CardFlipView(
  modifier: Modifier = Modifier,
  uiState: VcnPageStateLoaded,
  uiEventHandler: UiEventHandler
) {
  val copyCardNumberState = remember { CopyCardNumberState() }
  val rotation by animateFloatAsState(
    targetValue = if (uiState.showCardDetails) 180f else 0f,
    animationSpec = tween(durationMillis = 750),
    label = "CardRotationState"
  )
  val frontAlpha by animateFloatAsState(
    targetValue = if (!uiState.showCardDetails) 1f else 0f,
    animationSpec = tween(durationMillis = 750),
    label = "CardFrontAnimation"
  )
  val backAlpha by animateFloatAsState(
    targetValue = if (uiState.showCardDetails) 1f else 0f,
    animationSpec = tween(durationMillis = 750),
    label = "CardBackAnimation"
  )

  AnimatedCard(
    modifier = modifier.graphicsLayer { rotationY = rotation },
    uiEventHandler = uiEventHandler,
    uiState = uiState,
    rotation = rotation,
    frontAlpha = frontAlpha,
    backAlpha = backAlpha,
    cardContent = {
      CardLayout {
        CardDetails(
          cardNumber = uiState.cardNumber,
          cvv = uiState.cvv,
          expiration = uiState.expiration,
          copyCardNumberState = copyCardNumberState
        )
      }
    },
    content = {
      if (uiState.showCardDetails && copyCardNumberState.copiedLabelVisible.value) {
        CopiedMessage(copyCardNumberState)
      }
    }
  )
}

/**
 * Puts the info icon and the network logo in a row at the bottom end of the card face.
 */
@Composable
private fun CardNetworkRow(
  uiEventHandler: UiEventHandler
) {
  Box {
    Row(modifier = Modifier.align(Alignment.BottomEnd)) {
      Image(
        painter = painterResource(DesignR.drawable.icon_circle_info),
        contentDescription = stringResource(CoreR.string.accessibility_more_info),
        modifier = Modifier
          .align(Alignment.CenterVertically)
          .padding(bottom = LocalDimensions.current.spacingSmall)
          .clickable { uiEventHandler.onMoreInfo() },
        colorFilter = ColorFilter.tint(LocalColors.current.icon.primary)
      )
      Image(
        painter = painterResource(DesignR.drawable.illustration_visa_logo),
        contentDescription = "Visa Logo",
        modifier = Modifier
          .align(Alignment.CenterVertically)
          .padding(
            start = LocalDimensions.current.iconTextSpacing,
            end = LocalDimensions.current.spacingMedium,
            bottom = LocalDimensions.current.spacingSmall
          )
          .size(LocalDimensions.current.networkLogoSize)
      )
    }
  }
}

/**
 * Shows the "copied" banner. The count and the effect are tied to this composable's time in
 * composition: each time it enters, remember starts a new counter at 0 and the effect raises it to
 * 1. onShown is then called with 1 if the flag is still set.
 */
@Composable
fun CopiedMessage(
  copyCardNumberState: CopyCardNumberState,
  onShown: (Int) -> Unit = {}
) {
  val shownCount = remember { mutableIntStateOf(0) }
  // A Unit key makes the effect run once per entry into composition, not on every recomposition.
  LaunchedEffect(Unit) {
    shownCount.intValue++
    if (copyCardNumberState.copiedLabelVisible.value) {
      onShown(shownCount.intValue)
    }
  }

  // Clip comes before background so the fill is rounded, and padding comes after background so the
  // spacing falls inside the banner.
  Box(modifier = Modifier.padding(LocalDimensions.current.spacingMedium)) {
    Text(
      text = stringResource(VirtualCardR.string.card_number_copied),
      modifier = Modifier
        .align(Alignment.TopCenter)
        .clip(RoundedCornerShape(LocalDimensions.current.cornerRadiusSmall))
        .background(LocalColors.current.brand.dark)
        .padding(
          start = LocalDimensions.current.spacingSmall,
          top = LocalDimensions.current.spacingXSmall,
          end = LocalDimensions.current.spacingSmall,
          bottom = LocalDimensions.current.spacingXSmall
        ),
      color = LocalColors.current.text.inverse,
      style = LocalTypography.current.footnoteRegular
    )
  }
}
