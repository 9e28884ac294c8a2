/*
 * Deferred action whose effect depends on kind, with the target cast to match. Each branch returns
 * Unit.
 */
package onboarding.ui

import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecideEduPage
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecidePresenter
import androidx.compose.runtime.MutableState
import state.MutableStateHolder

class DeferredAction(
  val target: Any,
  val kind: Int,
) : () -> Any {
  override fun invoke(): Any {
    when (kind) {
      0 -> (target as SwipeAndDecideEduPage).presenter.onEvent(SwipeAndDecidePresenter.SwipeAndDecideEvent.SpendLimitLinkClicked)
      1 -> {
            val page = target as com.eldarix.onboarding.implementation.OnboardingPage
            // Both buttons are re-enabled before auto-advance is considered.
            page.binding.ctaButton.isEnabled = true
            page.binding.guestModeButton.isEnabled = true
            val pos = page.binding.onboardingViewPager.currentItem
            val slideCount = page.onboardingAdapter.slides.size
            // Auto-scroll resumes only before the last slide and only if the user has not touched
            // the pager; with 4 slides, position 3 does not scroll.
            if (pos < slideCount - 1 &&
                page.scrollState != com.eldarix.onboarding.implementation.OnboardingPage.ScrollState.USER_TOUCHED) {
              page.startAutoScroll()
            }
          }
      // Clamped at zero: index 3 becomes 2, and index 0 stays 0.
      2 -> (target as MutableStateHolder).setIndex(maxOf(0, (target as MutableStateHolder).getIndex() - 1))
      else -> (target as MutableState<Boolean>).value = false
    }
    return Unit
  }
}
