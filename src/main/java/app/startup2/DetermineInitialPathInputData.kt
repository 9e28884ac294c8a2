/*
 * Inputs for determineInitialPath: pause time, current page and deep-link history.
 */
package app.startup2

import paths.PageOptions

data class DetermineInitialPathInputData(
    val pausedTime: Long,
    val currentPath: PageOptions,
    val deepLinkHistory: List<PageOptions>,
)
