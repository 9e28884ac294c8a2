/*
 * Navigation key for the ACH instrument page, carrying the page to return to and the user labels.
 * It reports a fixed page-view analytics event, and equality and hashing are by value over those
 * two fields.
 */
package com.eldarix.payment.implementation.addach.v2

import paths.PageOptions
import app.payment.ui.PaymentLayoutIds
import payment.InstrumentConverter
import app.analytics.pages2.SecurityCenterPages
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page

/**
 * Page for adding an Ach  Instrument.
 */
class AddAchInstrumentPath(
    returnPath: InstrumentConverter?,
    val userLabels: List<String>
) : PageOptions(PaymentLayoutIds.add_ach_instrument_page) {

    /**
     * Stored as PageOptions, so the InstrumentConverter passed in must also be a PageOptions or
     * null; any other object makes the cast throw during construction.
     */
    val returnPath: PageOptions? = returnPath as PageOptions?

    override val pageView: UserViewsPage get() {
        return UserViewsPage(Page("new_ach_profile_page", SecurityCenterPages.accountArea))
    }

    override fun toString(): String = "AddAchInstrumentPath(returnPath=$returnPath, userLabels=$userLabels)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddAchInstrumentPath) {
            return false
        }
        return returnPath == other.returnPath && userLabels == other.userLabels
    }

    /**
     * A null return path contributes 0, so two keys with no return path and equal labels hash
     * alike, which is consistent with equals.
     */
    override fun hashCode(): Int = (returnPath?.hashCode() ?: 0) * 31 + userLabels.hashCode()
}
