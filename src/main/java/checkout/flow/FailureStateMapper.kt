/*
 * Maps a checkout exit to the effect shown to the user, as the ActionFactory for failed or ended
 * checkouts. Both kinds of decline share the declined() builder. Other terminal exits, dismissals
 * and Other failures go back to the previous flow. A redirect navigates to the origin's page, a
 * fraud alert shows a fixed blocking screen, and a Success exit throws. Each destination comes
 * from resolveOriginPath, which uses the ActionListener origin and the optional merchantAri. All
 * local text is read from the StringResolver.
 */
package checkout.flow

import app.checkout.ActionFactory
import app.core.StringResolver
import app.merchant.MerchantDetailsPathFactory
import app.network.status.Either.Left
import app.network.status.Either.Right
import app.network.status.requireNonNullWithMessage
import app.onboarding.state.PfResult.PfEffect.BlockingScreenEffect
import app.onboarding.state.PfResult.PfEffect.NavigateEffect
import app.resources4.ResourceIds
import app.resources8.StringIds
import app.shopping.checkout.ActionListener
import app.shopping.checkout.CheckoutExit
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.navigation.ui.widget.BlockingView.TextSource
import navigation3.NavigationMode
import navigation3.UrlRedirects as UrlRedirect
import app.checkout.CheckoutStringIds
import app.onboarding.state.PfResult
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import paths.PageOptions

internal class FailureStateMapper(
    private val merchantDetailsPathProvider: MerchantDetailsPathFactory,
    private val homePathProvider: HomePathProvider,
    private val stringGetter: StringResolver,
) : ActionFactory {

  override fun create(
      fail: CheckoutExit,
      origin: ActionListener,
      merchantAri: String?
  ): PfResult.PfEffect = when (fail) {
    // A terminal decline shows the same page as a failed one; the other terminal exits go back.
    is CheckoutExit.Terminal.Declined -> declined(fail.response, origin, merchantAri)
    is CheckoutExit.Terminal,
    is CheckoutExit.Failure.Dismiss,
    is CheckoutExit.Failure.Other -> {
      NavigateEffect(path = null, navigationMode = NavigationMode.GO_TO_PREVIOUS_FLOW)
    }

    is CheckoutExit.Failure.Redirect -> {
      // When the origin yields a path, it replaces the navigation history. A Standalone origin
      // yields null, and the user then goes back to the previous flow instead.
      val options = origin.resolveOriginPath(merchantAri)
      NavigateEffect(
          path = options,
          navigationMode = options?.let { NavigationMode.REPLACE_HISTORY }
              ?: NavigationMode.GO_TO_PREVIOUS_FLOW
      )
    }

    is CheckoutExit.Failure.Declined -> declined(fail.declined, origin, merchantAri)

    is CheckoutExit.Failure.FraudAlert -> {
      // The fraud alert always uses local strings. Its message is a single text in Left, and
      // nextPath is null for a Standalone origin.
      val options = origin.resolveOriginPath(merchantAri)
      val main = stringGetter[StringIds.vcn_denied_default_title]
      val alarm = stringGetter[CheckoutStringIds.vcn_fraud_victim_alarm_text]
      val buttonText = stringGetter[StringIds.got_it]

      BlockingScreenEffect(
          title = TextSource.CharSequenceText(main, null),
          message = Left(TextSource.CharSequenceText(alarm, null)),
          buttonText = TextSource.CharSequenceText(buttonText, null),
          iconAttr = ResourceIds.icon_circle_info,
          nextPath = options
      )
    }

    is CheckoutExit.Success -> throw IllegalStateException("Invalid checkout pf exit: $fail")
  }

  /**
   * Builds the decline blocking screen. When declinationCopyV2 is present, its server copy is used
   * as it is. Otherwise the message is assembled from the decision's reasonUI, with local strings
   * as fallback. The button leads to the origin's page.
   */
  private fun declined(
      declined: CheckoutPfResponse.Declined,
      origin: ActionListener,
      merchantAri: String?
  ): PfResult.PfEffect {
      val options = origin.resolveOriginPath(merchantAri)
      val declinationCopyV2 = declined.data.declinationCopyV2
      return if (declinationCopyV2 == null) {
        // Without V2 copy, a missing reasonUI throws, so at least one of the two must come from
        // the server.
        val declinationReason = declined.data.response.declinedDecision.reasonUI
            ?: throw IllegalStateException("Declination reason is missing")
        val main = stringGetter[StringIds.vcn_denied_default_title]
        val defaultText =
            stringGetter[CheckoutStringIds.vcn_denied_default_main_reason]
        val buttonText = stringGetter[StringIds.got_it]
        val modalText = declinationReason.mobileDeclinationLink
        // For example, main "Not approved", subtitle "Try later" and a link give "Not
        // approved\n\nTry later {{details_link}}". The redirect pairs the "details_link" token
        // with the text "More details" and the link's url. Without a link, no token is added and
        // redirects stays null.
        val dynamicText = declinationReason.main ?: defaultText
        val builder = StringBuilder(dynamicText)
        declinationReason.subtitle?.let { builder.append("\n\n").append(it) }
        var redirects: List<UrlRedirect>? = null
        if (modalText != null) {
          builder.append(" {{details_link}}")
          redirects = listOf(
              UrlRedirect(
                  strToReplace = "details_link",
                  replacementValue = "More details",
                  url = modalText
              )
          )
        }
        BlockingScreenEffect(
            title = TextSource.CharSequenceText(main, null),
            message = Left(TextSource.CharSequenceText(builder.toString(), redirects)),
            buttonText = TextSource.CharSequenceText(buttonText, null),
            iconAttr = ResourceIds.icon_circle_info,
            nextPath = options
        )
      } else {
        // Each body entry becomes its own text in the Right list, so V2 copy can show several
        // paragraphs.
        BlockingScreenEffect(
            title = TextSource.AffirmCopyText(declinationCopyV2.header),
            message = Right(declinationCopyV2.body.map { TextSource.AffirmCopyText(it) }),
            buttonText = TextSource.AffirmCopyText(declinationCopyV2.primaryCta),
            iconAttr = ResourceIds.icon_circle_info,
            nextPath = options
        )
      }
  }

  /**
   * Resolves where the user lands after the failure. A standalone checkout has no destination; a
   * null listener is treated like the default (home).
   */
  private fun ActionListener?.resolveOriginPath(merchantAri: String?): PageOptions? =
      when (this) {
        ActionListener.Standalone -> null
        // first() throws NoSuchElementException if the home path list for the CARD tab is empty.
        ActionListener.CardTab -> homePathProvider.build(NavTab.CARD).first()
        is ActionListener.MerchantDetails -> {
          // A merchant details origin cannot build its details path without merchantAri; a null
          // value throws with this message.
          val ari = merchantAri.requireNonNullWithMessage("Merchant ari required")
          // shopOrigin and flowCopy come from the MerchantDetails listener, read through the smart
          // cast. The remaining arguments are fixed.
          merchantDetailsPathProvider.createPath(ari, shopOrigin, flowCopy, true, null, null, null, null, true)
        }
        else -> homePathProvider.build().first()
      }

}
