/*
 * Rx action that ends a loading state: kind 0 clears it on the SMS-link presenter's page, and any
 * other kind calls setLoading2(false) on the onboarding education presenter's page.
 */
package app.identity.listeners

import com.eldarix.onboarding.implementation.OnboardingEducationPresenter
import com.eldarix.identity.shared.pages.VerifySmsLinkPresenter
import io.reactivex.rxjava3.functions.Action

// kind selects which presenter's page stops loading.
internal class LoadingResetAction(
  private val target: Any,
  private val kind: Int,
) : Action {
  override fun run() {
    when (kind) {
      0 -> (target as VerifySmsLinkPresenter).verifySmsLinkPage.setLoading(false)
      else -> (target as OnboardingEducationPresenter).page.setLoading2(false)
    }
  }
}
