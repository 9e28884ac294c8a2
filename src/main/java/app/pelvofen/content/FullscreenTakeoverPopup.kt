package app.pelvofen.content

import androidx.annotation.RawRes
import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * A full-screen takeover as the card tab shows it. lottieComposition is the raw animation, null
 * for variants without one; a missing cta1 or cta2 leaves its button out.
 */
data class FullscreenTakeoverPopup(
  @RawRes val lottieComposition: Int?,
  val title: AffirmCopy?,
  val infoBulletPoints: List<InfoBulletPoint>,
  val cta1: PopupCta?,
  val cta2: PopupCta?,
  val disclaimer: AffirmCopy?,
  val takeoverType: ActivationType,
  val pageName: String?,
  val exitName: String?,
)

/**
 * A takeover button: its label, what it does, and the event tracked when it is pressed.
 */
data class PopupCta(
  val title: String,
  val action: PopupAction,
  val trackingEvent: String?,
)

enum class PopupAction {
  CLOSE_POPUP,
  BANK_LINKING,
  REQUEST_NEW_LOAN,
  CARD_TAB,
  TO_DEBIT_PLUS,
  TO_CHECKING_ACCOUNT_LINKING,
  TO_AFFIRM_CARD_ACTIVATION,
  TO_AFFIRM_CARD_CLOSE,
  UNDEFINED,
}
