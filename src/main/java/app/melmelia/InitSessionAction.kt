/*
 * No-argument action that launches fetchStateJob in the view model's scope, starting a new
 * coroutine on each call.
 */
package app.melmelia

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class InitSessionAction(
    private val viewModel: TelleTixViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.fetchStateJob() }
    }
}
