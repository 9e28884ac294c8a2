/*
 * A click handler that always navigates to the options destination through the captured callback.
 */
package app.melmelia

import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

class OptionsClickAction(
    private val onNavigate: (TelleTixDestination) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigate(TelleTixDestination.OptionsDestination)
    }
}
