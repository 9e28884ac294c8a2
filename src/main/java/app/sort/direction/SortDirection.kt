/*
 * Two sort orders, each paired with a fixed string value.
 */
package app.sort.direction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SortDirection(val value: String) {
    Ascending("FromStart"), Descending("FromEnd")
}
