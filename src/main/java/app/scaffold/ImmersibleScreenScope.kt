/*
 * Carries the current mode, a mode toggle and a snackbar callback to screen content.
 */
package app.scaffold

data class ImmersibleScreenScope(
    val isInImmersiveMode: Boolean,
    val toggleMode: () -> Unit,
    val showSnackBar: (String) -> Unit
)
