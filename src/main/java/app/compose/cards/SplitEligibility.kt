/*
 * Renders split eligibility copy inside a modal bottom sheet. SplitEligibilityBottomSheet owns the
 * sheet state, reports visibility changes to its caller and passes the UI state to
 * SplitEligibilityContent. That content draws only the Loaded state, walking its optional fields
 * in a fixed order and skipping each null one. The small text helpers below share the theme's
 * typography and spacing. A swipe-away of a requested sheet and a tap on the call-to-action button
 * both end in dialogDismissed, so the caller decides what closing means.
 */
package app.compose.cards

import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.ThemeColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton
import ui.copy.AffirmCopyText

/**
 * Splits the given [SplitEligibilityState] into its respective composable UI parts.
 */
@Composable
fun SplitEligibilityContent(
  state: SplitEligibilityState,
  onClick: () -> Unit,
) {
  // The dimensions object becomes the receiver, so screenVerticalMargin,
  // screenHorizontalLargeMargin and size4 below resolve against it without qualification.
  with(LocalCustomDimensions.current) {
    // Modifier order matters here: the scroll wraps the full-size column so long copy can exceed
    // the screen, and the background comes before the padding so its color also fills the margins.
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .fillMaxSize()
        .background(ThemeColors.LocalColors.current.background)
        .padding(
          vertical = screenVerticalMargin,
          horizontal = screenHorizontalLargeMargin,
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Loading and LoadError fall to the else branch, which leaves an empty scrollable column
      // with no spinner or error text.
      when (state) {
        is SplitEligibilityState.Loaded -> {
          state.title?.also { title ->
            DisclosureText(title)
          }

          state.description?.also { description ->
            TitleText(description)
          }

          // This size4 gap is drawn even when every field of Loaded is null.
          Spacer(modifier = Modifier.padding(top = size4))

          // A null or empty list draws no bullets, and each entry becomes its own Text.
          state.listItems?.forEach { item ->
            BulletItem(text = item)
          }

          state.footer?.also { footer ->
            FooterText(copy = footer)
          }

          state.disclosure?.also { disclosure ->
            DescriptionText(disclosure)
          }

          // In the sheet, onClick is dialogDismissed, so the button closes the sheet through the
          // caller rather than by changing the sheet state directly.
          state.cta?.also { ctaLabel ->
            ActionButton(text = ctaLabel, onClick = { onClick() })
          }
        }
        else -> Unit
      }
    }
  }
}

@Composable
internal fun DisclosureText(text: AffirmCopy.AffirmPlainText) {
  val typography = LocalTypography.current

  AffirmCopyText(
    text,
    style = typography.title3SemiBold,
  )
}

/**
 * Takes any AffirmCopy, unlike the neighbouring helpers, which accept only plain text.
 */
@Composable
internal fun FooterText(copy: AffirmCopy) {
  val customDimensions = LocalCustomDimensions.current
  val typography = LocalTypography.current

  AffirmCopyText(
    copy,
    modifier = Modifier
      .padding(top = customDimensions.size4),
    style = typography.bodyRegular,
  )
}

@Composable
private fun TitleText(text: AffirmCopy.AffirmPlainText) {
  val customDimensions = LocalCustomDimensions.current
  val typography = LocalTypography.current

  AffirmCopyText(
    text,
    modifier = Modifier
      .padding(top = customDimensions.size4),
    style = typography.bodyRegular,
  )
}

@Composable
private fun DescriptionText(text: AffirmCopy.AffirmPlainText) {
  val customDimensions = LocalCustomDimensions.current
  val typography = LocalTypography.current

  AffirmCopyText(
    text,
    modifier = Modifier
      .padding(top = customDimensions.size4),
    style = typography.footnoteRegular,
  )
}

@Composable
private fun BulletItem(text: String) {
  val customDimensions = LocalCustomDimensions.current
  val typography = LocalTypography.current

  // The bullet is part of the string, so the wrapped lines of a long item start under the bullet
  // rather than under the text.
  Text(
    text = "•  $text",
    style = typography.bodyRegular,
    modifier = Modifier
      .padding(top = customDimensions.size1),
  )
}

/**
 * The ColumnScope receiver is needed for align, so this button can only be placed inside a Column.
 */
@Composable
private fun ColumnScope.ActionButton(
  text: String,
  onClick: () -> Unit,
) {
  val size4 = LocalCustomDimensions.current.size4
  TextButton(
    text = text,
    onClick = { onClick() },
    modifier = Modifier
      .padding(top = size4)
      .align(Alignment.CenterHorizontally)
      .fillMaxWidth(1F),
    size = ButtonSize.MEDIUM,
    emphasis = ButtonEmphasis.PRIMARY,
  )
}

/**
 * Bottom sheet that shows the split eligibility content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SplitEligibilityBottomSheet(
  expanded: Boolean,
  uiState: SplitEligibilityState,
  dialogDismissed: () -> Unit,
  bottomNavigationBarCallback: (isVisible: Boolean) -> Unit
) {
  // The remembered state is keyed on initialValue, so a change to expanded starts a new state that
  // is open or closed.
  val bottomSheetState =
    rememberModalBottomSheetState(
      initialValue = if (expanded) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden
    )

  // Tells the callback whether the bottom sheet is currently not hidden
  LaunchedEffect(bottomSheetState.currentValue) {
    // The effect restarts only when currentValue changes, so expanded is read as it stood in the
    // composition that launched it. HalfExpanded also counts as visible here.
    bottomNavigationBarCallback(bottomSheetState.currentValue != ModalBottomSheetValue.Hidden)
    // A sheet that settles hidden while still asked for was swiped away or closed from outside, so
    // the dismissal is reported. Reporting it from composition would undo a new request to show.
    if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden && expanded) {
      dialogDismissed()
    }
  }

  val customDimensions = LocalCustomDimensions.current
  // Only the top corners are rounded. The bottom ones use size0 so the sheet sits flush with the
  // screen edge.
  val bottomSheetCornerRadius = RoundedCornerShape(
    topEnd = customDimensions.size4,
    topStart = customDimensions.size4,
    bottomEnd = customDimensions.size0,
    bottomStart = customDimensions.size0
  )

  // The content slot is empty, so this layout draws only the sheet and its scrim, and whatever
  // sits behind them comes from the caller.
  return ModalBottomSheetLayout(
    sheetContent = {
      SplitEligibilityContent(
        state = uiState,
        onClick = dialogDismissed,
      )
    },
    sheetState = bottomSheetState,
    sheetShape = bottomSheetCornerRadius,
    sheetBackgroundColor = ThemeColors.LocalColors.current.background,
    content = {}
  )
}
