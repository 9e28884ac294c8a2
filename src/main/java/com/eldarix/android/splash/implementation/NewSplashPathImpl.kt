package com.eldarix.android.splash.implementation

import app.splash2.SplashPages

import com.eldarix.android.splash.api.SplashPath
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.network.models.PushNotification

/**
 * @param shortLink short link handed on to the next screen
 * @param pushNotification push notification handed on to the next screen
 */
internal data class NewSplashPathImpl(
    val shortLink: String? = null,
    val pushNotification: PushNotification? = null,
) : SplashPath(R.layout.new_splash_page) {
    /**
     * Returns a new UserViewsPage on every read rather than a cached instance, so each access
     * builds its own page event.
     */
    override val pageView: UserViewsPage
        get() = UserViewsPage(
            SplashPages.splashPage,
            "user_views_splash_page"
        )
}
