/*
 * Supplies the card management page as an envelope path. Each call builds a fresh anonymous
 * PageOptions for the card management container layout, which enters from the right, and reports
 * the manage-card analytics page as its page view.
 */
package com.eldarix.pelvofen.implementation

import analytics.dplus.PelvoFenEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import alerts.CardManagementPathProvider
import app.pelvofen.envelope2.LayoutResources
import paths.PageOptions as EnvelopePath

class PelvoFenCardManagementPathProviderImpl : CardManagementPathProvider {

    override fun getCardManagementPath(): EnvelopePath {
        return object : EnvelopePath(
            LayoutResources.card_managment_container_page,
            EnvelopePath.PageAnimation.ENTER_RIGHT,
        ) {
            /**
             * This is a getter, so each read builds a new UserViewsPage instead of caching one.
             */
            override val pageView: UserViewsPage get() {
                return UserViewsPage(
                    PelvoFenEvents.dplusManageCardPage,
                )
            }
        }
    }
}
