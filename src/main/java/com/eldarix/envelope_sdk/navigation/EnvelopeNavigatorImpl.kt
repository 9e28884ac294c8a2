package com.eldarix.envelope_sdk.navigation

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

import com.eldarix.envelope_sdk.ExperienceType
import com.eldarix.envelope_sdk.analytics.Analytics
import com.eldarix.envelope_sdk.navigation.EnvelopeNavigator.NavigationType
import com.eldarix.envelope_sdk.views.EnvelopePage
import com.eldarix.envelope_sdk.views.EnvelopeWebView

/**
 * Default implementation of [EnvelopeNavigator], managing navigation across Envelope pages.
 *
 * Handles pushing/presenting screens, navigating back, animating transitions, and tracking
 * the navigation backstack. Also integrates with analytics and updates the native navigation bar.
 *
 * @property experience The experience type associated with the flow.
 * @property getNewEnvelopePage Factory function to create a new page by [PageType].
 * @property updateNavBarIcon Function to refresh the navigation bar icon after transitions.
 * @property triggerForwardAnimation Triggers the animation for forward navigation.
 * @property triggerBackAnimation Triggers the animation for back navigation.
 * @property webView The EnvelopeWebView shared across all pages for content rendering.
 * @property envelopeFrame The container view where pages are added.
 */
class EnvelopeNavigatorImpl(
    private val experience: ExperienceType,
    private val getNewEnvelopePage: (PageType) -> EnvelopePage,
    private val updateNavBarIcon: () -> Unit,
    private val triggerForwardAnimation: (View, NavigationType, (Animator) -> Unit) -> Unit,
    private val triggerBackAnimation: (View, NavigationType, (Animator, View) -> Unit) -> Unit,
    private val webView: EnvelopeWebView,
    private val envelopeFrame: ViewGroup,
) : EnvelopeNavigator {
    /**
     * Blocks a second navigation while an animation runs. Only the animation-end callbacks clear
     * it.
     */
    private var isTransitioning = false
    internal val backstack = mutableListOf<EnvelopePage>()

    private fun addEntry(page: EnvelopePage) {
        backstack.add(page)
    }

    private fun navigate(navigationType: NavigationType) {
        // Calls made during a transition are dropped, not queued.
        if (isTransitioning) return

        // Going back from the root, or from a page alone in the backstack, would empty the
        // backstack, and top() would then throw on the empty list, so the call is tracked and ignored.
        if ((navigationType == NavigationType.DISMISS || navigationType == NavigationType.POP) &&
            (top().pageType == PageType.Root || backstack.size == 1)
        ) {
            Analytics.trackAnalyticsEvent(
                "back_from_root_animation_mismatch",
                experience,
            )
            return
        }

        isTransitioning = true
        // The outgoing page shows a snapshot because the single shared webView is about to move
        // into another page.
        top().swapWebViewWithSnapshot()

        when (navigationType) {
            NavigationType.PRESENT_TERMINAL_PAGE, NavigationType.PRESENT -> {
                // A terminal page starts a fresh backstack that holds only itself.
                if (navigationType == NavigationType.PRESENT_TERMINAL_PAGE) backstack.clear()
                val present = getNewEnvelopePage(PageType.Modal)
                present.addContent(webView)
                envelopeFrame.addView(present.asView())
                // The page joins the frame and the backstack before the animation starts, so top()
                // already returns it during the transition.
                addEntry(present)
                triggerForwardAnimation(present.asView(), navigationType, ::onForwardAnimationEnd)
            }

            NavigationType.PUSH -> {
                val screen = getNewEnvelopePage(PageType.Screen)
                screen.addContent(webView)
                envelopeFrame.addView(screen.asView())
                addEntry(screen)
                triggerForwardAnimation(screen.asView(), navigationType, ::onForwardAnimationEnd)
            }

            NavigationType.DISMISS, NavigationType.POP -> {
                val previousScreen = top()
                // The entry is removed first so top() becomes the page beneath, which takes back
                // the webView. Its view stays in the frame until onBackAnimationEnd.
                removeEntry(previousScreen)
                top().addContent(webView)
                triggerBackAnimation(previousScreen.asView(), navigationType, ::onBackAnimationEnd)
            }
        }
    }

    private fun onBackAnimationEnd(
        animator: Animator,
        previousView: View,
    ) {
        animator.removeAllListeners()
        envelopeFrame.removeView(previousView)
        updateNavBarIcon()
        isTransitioning = false
    }

    private fun onForwardAnimationEnd(animator: Animator) {
        animator.removeAllListeners()
        updateNavBarIcon()
        isTransitioning = false
    }

    private fun removeEntry(page: EnvelopePage) {
        backstack.remove(page)
    }

    override fun dismiss() {
        navigate(NavigationType.DISMISS)
    }

    /**
     * The root page is not added to envelopeFrame here, unlike pages created by navigate.
     */
    override fun init(rootPage: EnvelopePage) {
        addEntry(rootPage)
        rootPage.addContent(webView)
    }

    override fun pop() {
        navigate(NavigationType.POP)
    }

    override fun present() {
        navigate(NavigationType.PRESENT)
    }

    override fun presentTerminalPage() {
        navigate(NavigationType.PRESENT_TERMINAL_PAGE)
    }

    override fun push() {
        navigate(NavigationType.PUSH)
    }

    override fun size(): Int = backstack.size

    override fun top(): EnvelopePage = backstack.last()
}
