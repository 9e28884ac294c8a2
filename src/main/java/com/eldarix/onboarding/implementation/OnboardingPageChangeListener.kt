/*
 * Connects ViewPager callbacks to the page's shared scrollState, which the autoScroll coroutine
 * also reads and writes. A drag or a nonzero pixel offset outside an auto-scroll marks the state
 * USER_TOUCHED and stops auto-scroll. When an auto-scroll settles, the state goes back to IDLE and
 * scrolling restarts unless the last slide is showing. Each selection logs swipe analytics for the
 * slide being left, then an impression for the new one.
 */
package com.eldarix.onboarding.implementation

import android.view.View
import androidx.viewpager.widget.ViewPager
import onboarding.OnboardingSlideType
import app.onboarding.flow.PageUpdateRunnable
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement

internal class OnboardingPageChangeListener(
  private val page: OnboardingPage
) : ViewPager.OnPageChangeListener {

  /**
   * Remembers the previously selected slide, because onPageSelected receives only the new position
   * and needs the old one for tracking and direction.
   */
  private var currentPosition: Int = page.binding.onboardingViewPager.currentItem

  override fun onPageScrollStateChanged(state: Int) {
    when (state) {
      ViewPager.SCROLL_STATE_DRAGGING -> {
        if (page.scrollState != OnboardingPage.ScrollState.AUTO_SCROLLING) {
          page.scrollState = OnboardingPage.ScrollState.USER_TOUCHED
          page.viewPagerScroller.setSlowScroll(page.binding.onboardingViewPager, false)
          page.stopAutoScroll()
        }
      }
      ViewPager.SCROLL_STATE_IDLE -> {
        // Only a settle that ends an auto-scroll restarts scrolling; settling after a user drag
        // leaves auto-scroll stopped.
        if (page.scrollState == OnboardingPage.ScrollState.AUTO_SCROLLING) {
          page.scrollState = OnboardingPage.ScrollState.IDLE
          val newPos = page.binding.onboardingViewPager.currentItem
          // Example: with 4 slides, settling on index 2 restarts auto-scroll, while settling on
          // index 3 leaves it stopped.
          if (newPos < page.onboardingAdapter.slides.size - 1) {
            page.startAutoScroll()
          }
        }
      }
    }
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    // Any nonzero offset counts as a touch.
    if (positionOffsetPixels != 0) {
      if (page.scrollState != OnboardingPage.ScrollState.AUTO_SCROLLING) {
        page.scrollState = OnboardingPage.ScrollState.USER_TOUCHED
        page.stopAutoScroll()
      }
    }
  }

  override fun onPageSelected(position: Int) {
    val oldPosition = currentPosition

    val onboardingFlow = page.presenter

    // The tracked slide is the one being left, looked up by its index in OnboardingSlideType's
    // declaration order.
    val currentSlide = OnboardingSlideType.entries[oldPosition]
    onboardingFlow.trackingGateway.logEvent(currentSlide.swipeTrackingEvent)
    onboardingFlow.trackingGateway.trackInteraction(
        elementName = currentSlide.swipeInteractionTrackingElement,
        interactionType = if (position > oldPosition) {
          UserInteractsElement.InteractionType.SWIPE_LEFT
        } else {
          UserInteractsElement.InteractionType.SWIPE_RIGHT
        }
    )

    currentPosition = position

    onboardingFlow.trackImpression(position)

    if (position == page.onboardingAdapter.slides.size - 1) {
      page.stopAutoScroll()
    }

    // Refresh the page only while the locale selector is hidden.
    if (page.binding.localeSelector.visibility == View.GONE) {
      page.post(PageUpdateRunnable(page))
    }
  }
}
