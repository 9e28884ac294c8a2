/*
 * Navigation path for the splash page, carrying an optional shortlink and push notification and
 * entering with a fade-in.
 */
package com.eldarix.monolith.ui.path

import com.eldarix.network.models.PushNotification
import paths.FlowPath
import com.eldarix.central.R.layout as PageName

data class SplashPath(
        val shortlink: String? = null,
        val pushNotification: PushNotification? = null
) : FlowPath(PageName.splash_page, FlowPath.EnterAnimation.FADE_IN)
