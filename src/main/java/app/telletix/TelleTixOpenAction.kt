/*
 * Navigates to the TelleTix destination with a null String argument each time it is invoked.
 */
package app.telletix

import state.GlobalState
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

class TelleTixOpenAction(
    private val navigator: GlobalState
) : () -> Unit {

    override fun invoke() {
        navigator.navigate(
            TelleTixDestination.TelleTix(null as String?)
        )
    }
}
