/*
 * Pairs a filter's display title with the value used to select it.
 */
package app.callbacks5

data class ActivityFilter(
    val title: String,
    val value: String,
)
