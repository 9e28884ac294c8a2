/*
 * Turns a promotional content impression into a home event for the manage page presenter.
 */
package app.loans.handlers

import app.promotions.ui.ImpressionMetadata
import com.eldarix.loans.implementation.hometab.HomeEvent
import com.eldarix.loans.implementation.hometab.ManagePage

class ManagePageEventHandler(
    private val page: ManagePage
) : (ImpressionMetadata) -> Unit {
    override fun invoke(impressionMetadata: ImpressionMetadata) {
        // The presenter is read from the page on each call, not at construction.
        page.presenter.handleEvent(HomeEvent.PromotionalContentImpressed(impressionMetadata))
    }
}
