package app.scaffold

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * Launches the request for [name], if there is one, then runs the callback matching [selected].
 */
class ToggleClickLambda(
    private val name: String?,
    private val onSelect: ManagedActivityResultLauncher<String, Boolean>,
    private val onSelected: () -> Unit,
    private val onUnselected: () -> Unit,
    private val selected: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The launch starts before the callback runs; the callback follows the current selected
        // value, not the launcher's result.
        name?.let { name -> onSelect.launch(name) }
        when {
            selected.value -> onSelected()
            else -> onUnselected()
        }
    }
}
