/*
 * Function object that sends each selected destination to GlobalState.navigate, so navigation
 * state can be passed where a destination callback is expected.
 */
package app.melmelia

import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import state.GlobalState

internal class DestinationFunction(
    private val receiver: GlobalState,
) : (TelleTixDestination) -> Unit {
    override fun invoke(p1: TelleTixDestination) {
        receiver.navigate(p1)
    }
}
