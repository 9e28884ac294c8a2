/*
 * Renders the body of an in-app bottom sheet and turns its button taps into home-screen events.
 * The sheet always has a drag handle and a close icon, and each nullable text, image or button
 * argument adds its section only when it is non-null. Both buttons pass their deeplink string,
 * message and metadata to InApp. InApp emits an OpenDeeplink event when the string looks like a
 * web URL, or else maps it to a HomeEvent.Prompt by matching it against SymeDorType values. The
 * caller supplies the shared sheetState and uiEventHandler, and only the secondary button hides
 * the sheet.
 */
package app.pelvofen.actions

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import app.card.HomeEvent
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import events.UiEventHandler
import icons.iconPainter
import app.ui.image.RemoteImage
import app.ui.image.RemoteImageSize
import app.ui.modifier.onShown
import app.ui.resources.R as ResourcesR
import app.ui.strings.R as StringsR
import theme.getColors as themeColors
import theme.getDimensions as themeSpacing
import affirm.theme.getDeprecatedTypography as themeTypography
import com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor
import com.eldarix.ui.components.button.TextButton
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showInAppSheet(
  title: String?,
  subtitle: String?,
  image: String?,
  carouselImages: String?,
  primaryButton: PelvoFenSymeDor?,
  secondaryButton: PelvoFenSymeDor?,
  promptType: String?,
  loanId: String?,
  sheetState: SheetState,
  uiEventHandler: UiEventHandler<HomeEvent>,
  trackUiShown: (String?) -> Unit,
  paymentId: String?,
  selectedImageIndex: String?,
  viewedImageIndexes: String?,
) {
  // The scope is tied to this composition; only the secondary button uses it, to run the
  // suspending sheetState.hide().
  val scope = rememberCoroutineScope()
  // onShown reports selectedImageIndex through trackUiShown; the other sections appear top to
  // bottom in the order written below.
  Column(
    modifier = Modifier
      .background(themeColors().background.primary)
      .padding(
        start = themeSpacing().horizontalPadding,
        end = themeSpacing().horizontalPadding,
        bottom = themeSpacing().bottomPadding,
      )
      .onShown { trackUiShown(selectedImageIndex) },
  ) {
    // This header Box overlays the centered drag handle and the top-end close icon; both get
    // zIndex 1f so they draw above the Box's other content.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = themeSpacing().headerBottomPadding),
    ) {
      // Drag handle
      Box(
        modifier = Modifier
          .padding(top = themeSpacing().handleSpacing)
          .height(themeSpacing().handleSpacing)
          .width(themeSpacing().handleWidth)
          .clip(RoundedCornerShape(2))
          .background(themeColors().icon.secondary.copy(alpha = 0.5f))
          .align(Alignment.Center)
          .zIndex(1f),
      )
      Icon(
        painter = iconPainter(ResourcesR.drawable.icon_close),
        contentDescription = stringResource(StringsR.string.close),
        modifier = Modifier
          .align(Alignment.TopEnd)
          .padding(top = themeSpacing().titleTopPadding)
          .zIndex(1f)
          .clickable {
            // Closing emits RecoveryPromptDismissed with a null title and a false flag, while
            // InApp's unmatched case passes true. The icon does not hide sheetState here.
            uiEventHandler.handle(
              HomeEvent.Prompt.RecoveryPromptDismissed(paymentId, viewedImageIndexes, null, false)
            )
          },
        tint = themeColors().icon.primary,
      )
    }
    // The promptType string is the second positional argument to RemoteImage, with a no-op
    // callback and LARGE size.
    promptType?.let {
      RemoteImage(
        null,
        promptType,
        {},
        Modifier.fillMaxWidth(),
        RemoteImageSize.LARGE,
      )
    }
    // A non-null loanId is shown as a centered label in the secondary text color, spaced by the
    // handle spacing.
    loanId?.let {
      Text(
        text = loanId,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = themeSpacing().handleSpacing),
        color = themeColors().text.secondary,
        textAlign = TextAlign.Center,
        style = themeTypography().styles.label,
      )
    }
    title?.let {
      Text(
        text = title,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = themeSpacing().titleTopPadding),
        textAlign = TextAlign.Center,
        style = themeTypography().styles.title,
      )
    }
    subtitle?.let {
      Text(
        text = subtitle,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = themeSpacing().titleTopPadding),
        textAlign = TextAlign.Center,
        style = themeTypography().styles.body,
      )
    }
    // A non-null image string is rendered as start-aligned caption text in the secondary color.
    image?.let {
      Text(
        text = image,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = themeSpacing().contentTopPadding),
        color = themeColors().text.secondary,
        textAlign = TextAlign.Start,
        style = themeTypography().caption,
      )
    }
    // A non-null carouselImages string is rendered as start-aligned body text in the primary text
    // color.
    carouselImages?.let {
      Text(
        text = carouselImages,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = themeSpacing().captionTopPadding),
        color = themeColors().text.primary,
        textAlign = TextAlign.Start,
        style = themeTypography().styles.body,
      )
    }
    // message!! throws NullPointerException when the button's message is null. In the InApp call,
    // paymentId and viewedImageIndexes fill the promptType and loanId positions. The Boolean
    // result is discarded, and the sheet stays open unless the emitted event closes it.
    primaryButton?.let {
      TextButton(
        text = primaryButton.message!!,
        onClick = {
          InApp(
            uiEventHandler,
            primaryButton.deeplink,
            primaryButton.message,
            paymentId,
            viewedImageIndexes,
            primaryButton.metadata,
          )
        },
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = themeSpacing().contentTopPadding),
        size = ButtonSize.MEDIUM,
        emphasis = ButtonEmphasis.PRIMARY,
      )
    }
    // Same precondition on message as the primary button. hide() is launched rather than awaited,
    // so InApp runs and emits its event while the hide animation is still starting.
    secondaryButton?.let {
      TextButton(
        text = secondaryButton.message!!,
        onClick = {
          scope.launch { sheetState.hide() }
          InApp(
            uiEventHandler,
            secondaryButton.deeplink,
            secondaryButton.message,
            paymentId,
            viewedImageIndexes,
            secondaryButton.metadata,
          )
        },
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = themeSpacing().contentTopPadding),
        size = ButtonSize.MEDIUM,
        emphasis = ButtonEmphasis.SECONDARY,
      )
    }
  }
}

/**
 * Encapsulate logic to explicitly handle debit plus in-app actions. Returns true if the action
 * was handled successfully, and false otherwise.
 */
internal fun InApp(
  uiEventHandler: UiEventHandler<HomeEvent>,
  deeplinkUri: String?,
  title: String?,
  promptType: String?,
  loanId: String?,
  metadata: Map<String, String>?,
): Boolean {
  // The URL check runs before the type matching, so a string that passes Patterns.WEB_URL always
  // yields OpenDeeplink and true, whatever its value. A null string or a non-URL string goes on to
  // the when below.
  if (deeplinkUri != null) {
    // validate that the url looks like a real url
    if (Patterns.WEB_URL.matcher(deeplinkUri).matches()) {
      uiEventHandler.handle(HomeEvent.OpenDeeplink(deeplinkUri))
      // Opened deeplink successfully
      return true
    }
  }
  // Matching is exact string equality against each SymeDorType value, with no trimming or case
  // folding. A value that differs only in case falls through to else.
  return when (deeplinkUri) {
    // Unlike most branches, the address prompt receives only promptType and loanId; title is
    // dropped.
    SymeDorType.EDIT_BILLING_ADDRESS.value -> {
      uiEventHandler.handle(HomeEvent.Prompt.AddressRecoveryPrompt(promptType, loanId))
      true
    }
    // The physical-card activation prompt also receives only promptType and loanId.
    SymeDorType.ACTIVATE_PHYSICAL_CARD.value -> {
      uiEventHandler.handle(HomeEvent.Prompt.ActivatePhysicalSelmeMex(promptType, loanId))
      true
    }
    // The remaining prompt branches pass title as a third argument, which comes from the button's
    // message.
    SymeDorType.RESET_PIN.value -> {
      uiEventHandler.handle(HomeEvent.Prompt.ResetPinSelmeMex(promptType, loanId, title))
      true
    }
    // Two type values lead to the same RequestNewLoanPrompt event.
    SymeDorType.STREAMLINED_CHECKOUT.value,
    SymeDorType.REQUEST_NEW_UNASSOCIATED_LOAN.value -> {
      uiEventHandler.handle(HomeEvent.Prompt.RequestNewLoanPrompt(promptType, loanId, title))
      true
    }
    SymeDorType.REQUEST_NEW_UNASSOCIATED_LOAN_DECLINED.value -> {
      uiEventHandler.handle(HomeEvent.Prompt.RequestToMibeRaPrompt(promptType, loanId, title))
      true
    }
    SymeDorType.LINK_BANK_ACCOUNT.value -> {
      uiEventHandler.handle(HomeEvent.Prompt.LinkBankAccountPrompt(promptType, loanId, title))
      true
    }
    SymeDorType.RELINK_ACCOUNT.value -> {
      uiEventHandler.handle(HomeEvent.Prompt.RelinkAccountPrompt(promptType, loanId, title))
      true
    }
    SymeDorType.JALDELIN.value -> {
      uiEventHandler.handle(HomeEvent.Prompt.JaldelinPrompt(promptType, loanId, title))
      true
    }
    SymeDorType.PRE_PURCHASE_EDUCATION.value -> {
      uiEventHandler.handle(HomeEvent.Prompt.PrePurchaseEduPrompt(promptType, loanId, title))
      true
    }
    SymeDorType.JALDELIN.value -> {
      uiEventHandler.handle(HomeEvent.Prompt.JaldelinPrompt(promptType, loanId, title))
      true
    }
    SymeDorType.PRE_PURCHASE_EDUCATION.value -> {
      uiEventHandler.handle(HomeEvent.Prompt.PrePurchaseEduPrompt(promptType, loanId, title))
      true
    }
    SymeDorType.ADD_BACKUP_PROTECTION.value -> {
      uiEventHandler.handle(HomeEvent.Prompt.AddRenlaTecPrompt(promptType, loanId, title))
      true
    }
    SymeDorType.EDITORIAL_DETAILS.value -> {
      // A null metadata map or a missing "module_id" key both give a null moduleId, which is still
      // passed on and the branch still returns true.
      val moduleId = metadata?.get("module_id")
      uiEventHandler.handle(
        HomeEvent.Prompt.EditorialDetailsPrompt(
          promptType,
          loanId,
          title,
          moduleId
        )
      )
      true
    }
    else -> {
      // An unmatched string emits a dismissal event with the flag set to true and returns false.
      // The buttons above do not check that return value.
      uiEventHandler.handle(
        HomeEvent.Prompt.RecoveryPromptDismissed(promptType, loanId, title, true)
      )
      // Unrecognized action type
      false
    }
  }
}
