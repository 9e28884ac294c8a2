/*
 * Immutable screen state whose defaults mean no loading navigation, a hidden widget with an empty
 * URL, and no error.
 */
package app.identity.ui

data class UnfreezeExperianState(
    val loadingState: ExperianNavigation? = null,
    val showWidget: Boolean = false,
    val widgetUrl: String = "",
    val showError: Boolean = false,
    val errorText: String = ""
)
