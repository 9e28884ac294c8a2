/*
 * Passes each destination it receives unchanged to the navigator's navigate, with no filtering.
 */
package app.telletix

import state.GlobalState
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

class TelleTixDestinationHandler(
    private val navigator: GlobalState
) : (TelleTixDestination) -> Unit {

    override fun invoke(destination: TelleTixDestination) {
        navigator.navigate(destination)
    }
}
