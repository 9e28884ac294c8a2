package com.eldarix.onboarding.implementation

import android.view.View
import androidx.viewpager.widget.ViewPager
import onboarding.OnboardingSlideType
import app.onboarding.flow.PageUpdateRunnable
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement

internal class OnboardingPageChangeListener(
  private val page: OnboardingPage
) : ViewPager.h_2 {

  /**
   * Taken from the pager when built, so the first change reports the right old slide.
   */
  private var currentPosition: Int = page.binding.onboardingViewPager.currentItem

  override fun E0(state: Int) {
    when (state) {
      ViewPager.SCROLL_STATE_DRAGGING -> {
        // Drags during auto scrolling don't count as the user's; only other drags lock the pager
        // and stop auto scroll.
        if (page.scrollState != OnboardingPage.ScrollState.AUTO_SCROLLING) {
          page.scrollState = OnboardingPage.ScrollState.USER_TOUCHED
          page.pagerScroller.setScrollEnabled(page.binding.onboardingViewPager, false)
          page.cancelAutoScroll()
        }
      }
      ViewPager.SCROLL_STATE_IDLE -> {
        if (page.scrollState == OnboardingPage.ScrollState.AUTO_SCROLLING) {
          page.scrollState = OnboardingPage.ScrollState.IDLE
          val newPos = page.binding.onboardingViewPager.currentItem
          // With 4 slides, idling on positions 0–2 reschedules and position 3 stops.
          if (newPos < page.onboardingAdapter.slides.size - 1) {
            page.scheduleAutoScroll()
          }
        }
      }
    }
  }

  override fun I(touchEvent: Int) {
    // Any nonzero value counts as a touch.
    if (touchEvent != 0) {
      if (page.scrollState != OnboardingPage.ScrollState.AUTO_SCROLLING) {
        page.scrollState = OnboardingPage.ScrollState.USER_TOUCHED
        page.cancelAutoScroll()
      }
    }
  }

  override fun H0(position: Int) {
    val oldPosition = currentPosition

    val onboardingFlow = page.onboardingFlow

    // Pager position indexes the enum, so slide order must match entry order; a position past the
    // entries throws.
    val currentSlide = OnboardingSlideType.entries[oldPosition]
    onboardingFlow.trackingGateway.logEvent(currentSlide.swipeTrackingEvent)
    onboardingFlow.trackingGateway.trackInteraction(
        trackingElement = currentSlide.swipeInteractionTrackingElement,
        interactionType = if (position > oldPosition) {
          UserInteractsElement.InteractionType.SWIPE_LEFT
        } else {
          UserInteractsElement.InteractionType.SWIPE_RIGHT
        }
    )

    // Updated after the old slide is tracked and before the new impression.
    currentPosition = position

    onboardingFlow.trackImpression(newPosition = position)

    if (position == page.onboardingAdapter.slides.size - 1) {
      page.cancelAutoScroll()
    }

    // Refresh the page only while the locale selector is hidden.
    if (page.binding.localeSelector.visibility == View.GONE) {
      page.post(PageUpdateRunnable(page))
    }
  }
}
