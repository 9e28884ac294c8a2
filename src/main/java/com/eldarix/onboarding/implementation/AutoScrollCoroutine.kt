package com.eldarix.onboarding.implementation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Controls the auto-scroll coroutine.
 */
suspend fun autoScroll(
  page: OnboardingPage,
  scope: CoroutineScope
) {
  // Don't start the coroutine if the user has already interacted with the slides.
  if (!scope.isActive || page.scrollState == OnboardingPage.ScrollState.USER_TOUCHED) {
    return
  }

  // Don't start immediately.
  delay(3500L)

  // Ends on cancellation, user touch or the last slide. The first move comes after 3.5 s, then one
  // every 4.4 s (0.9 + 3.5).
  mainloop@ while (scope.isActive && page.scrollState != OnboardingPage.ScrollState.USER_TOUCHED) {
    val binding = page.binding
    val viewPager = binding.onboardingViewPager
    val currentItem = viewPager.currentItem
    if (currentItem >= page.onboardingAdapter.slides.size - 1) {
      // Don't schedule if this is the last slide.
      break@mainloop
    }

    // Set before moving, so the listener ignores the scroll this call causes.
    page.scrollState = OnboardingPage.ScrollState.AUTO_SCROLLING

    // Use the slow scroller for this slide transition.
    page.viewPagerScroller.setSlowScroll(viewPager, true)
    viewPager.setCurrentItem(currentItem + 1, true)

    // Give the pager time to move to the next slide.
    delay(900L)
    // The slow scroller is installed only during this 900 ms window.
    page.viewPagerScroller.setSlowScroll(viewPager, false)

    // If the current state was not changed by the user meanwhile, set it to idle.
    if (page.scrollState == OnboardingPage.ScrollState.AUTO_SCROLLING) {
      page.scrollState = OnboardingPage.ScrollState.IDLE
    }

    // If the user has already interacted, then just return.
    if (!scope.isActive || page.scrollState == OnboardingPage.ScrollState.USER_TOUCHED) {
      break@mainloop
    }

    // Wait before scrolling again.
    delay(3500L)
  }
}
