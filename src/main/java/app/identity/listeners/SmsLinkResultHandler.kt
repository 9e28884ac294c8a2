/*
 * Merges three callbacks behind one function chosen by kind: a Pf result handler for the SMS-link
 * presenter, an index-to-label lookup, and a promotion dismissal that rewrites loaded promotions
 * state.
 */
package app.identity.listeners

import android.widget.Toast
import app.carousel3.IndexedLabelSource
import app.compose.ui.PromotionsViewModel
import app.identity.flow.StringResources
import app.onboarding.state.PfResult
import com.eldarix.identity.shared.pages.VerifySmsLinkPresenter
import promotions.PromotionsState

// kind selects which of the three merged callbacks runs.
internal class SmsLinkResultHandler(
  private val target: Any,
  private val kind: Int,
) : (Any) -> Any? {
    override operator fun invoke(p1: Any): Any? = when (kind) {
      0 -> {
        val result = p1 as PfResult
        val page = target as VerifySmsLinkPresenter
        // A navigate effect whose path has the current path's class is treated as a resend, so it
        // gets a toast and a delayed check and no navigation, and a null path goes to
        // pfResultHandler.
        if (result is PfResult.PfEffect.NavigateEffect && result.path?.let { it::class } == page.path::class) {
          Toast.makeText(
            page.verifySmsLinkPage.context,
            StringResources.sms_link_resent_message,
            Toast.LENGTH_LONG
          )
            .show()
          page.startDelayedCheck()
        } else {
          page.pfResultHandler.handle(result)
        }
        Unit
      }
      1 -> (target as IndexedLabelSource<*>).labelAt(p1 as Int)
      else -> {
        val promotionId = p1 as String
        val state = (target as PromotionsViewModel).promotionsState
        val currentState = state.value
        // Other states are left unchanged, so dismissing "a" from a(false), b(true) gives a(true),
        // b(true).
        if (currentState is PromotionsState.Loaded) {
          val response = currentState.promotionsPlatformResponse
          val newPromotions = response.promotions.map {
            // The matching ari is marked dismissed. Earlier dismissals are kept.
            it.copy(isUserDismissed = it.isUserDismissed || it.ari == promotionId)
          }

          val updatedResponse = response.copy(promotions = newPromotions)
          val updatedState = currentState.copy(promotionsPlatformResponse = updatedResponse)

          // The state is replaced with a new copy rather than mutated in place.
          state.value = updatedState
        }
        Unit
      }
    }
}
