/*
 * Holds one education page: its title, its description and an animation resource id.
 */
package app.browser.ui

internal data class AutomagicalEducationItem(
    val title: String,
    val description: String,
    val resourceId: Int
)
