/*
 * Suspend callback that requests focus on the given FocusRequester; the coroutine scope argument
 * is not used.
 */
package app.income.ui

import androidx.compose.ui.focus.FocusRequester as AmountFocusRequester
import kotlinx.coroutines.CoroutineScope

internal class ResetIncomeAction(
    private val viewModel: AmountFocusRequester
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestFocus()
    }

}
