/*
 * Forwards the declined page's secondary button action to the given callback.
 */
package app.income.ui

import app.funding.ui.DeclinedDataHolder
import com.eldarix.actions.network.models.AppNavigationActionV1

class SecondaryActionProvider(
    private val onAction: (AppNavigationActionV1) -> Unit,
    private val pageState: DeclinedDataHolder
) : Function0<Unit> {

    override fun invoke() {
        // Throws NullPointerException if the page data has no secondary action.
        val secondaryActionDetails =
            pageState.data.buttonSecondaryAction!!

        onAction(secondaryActionDetails)
    }
}
