/*
 * Describes the splash page route: it fades in, keeps SplashPath's defaults for back, replace and
 * status bar, carries an optional short link and push notification, and reports a fixed page view
 * event.
 */
package com.eldarix.android.splash.implementation

import app.splash.SplashLayoutIds
import app.splash2.SplashPages
import com.eldarix.android.splash.api.SplashPath
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.network.models.PushNotification
import paths.PageOptions.PageAnimation

data class SplashPathImpl(
  val shortLink: String? = null,
  val pushNotification: PushNotification? = null
) : SplashPath(
  pageViewId = SplashLayoutIds.splash_page,
  pageAnimationIn = PageAnimation.FADE_IN,
  pageAnimationBack = null,
  pageAnimationReplace = null,
  statusBarMode = null
) {
  override val pageView: UserViewsPage
    get() = UserViewsPage(
      page = SplashPages.splashPage,
      name = "user_views_splash_page"
    )
}
