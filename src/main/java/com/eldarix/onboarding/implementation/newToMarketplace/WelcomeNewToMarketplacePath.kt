/*
 * Navigation path for the welcome new-to-marketplace page, giving its page key, its transition
 * animation, and a page-view analytics event built anew on each read.
 */
package com.eldarix.onboarding.implementation.newToMarketplace

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import keys.PageKeys
import paths.PageOptions as EnvelopePath
import welcome.PageEvents

internal class WelcomeNewToMarketplacePath : EnvelopePath(
    PageKeys.welcome_new_to_marketplace_page,
    EnvelopePath.PageAnimation.TRANSITION,
) {

  override val pageView: UserViewsPage get() = UserViewsPage(PageEvents.welcomeNewToMarketplacePage())
}
